// Stands in for a Koin lookup by index under an obfuscated name (24: the log); hands on to Koin through i0.c_2.
package ek;

public final class c_2 {
    private final int index;

    public c_2(int index) {
        this.index = index;
    }

    public Object a() {
        return i0.c_2.j(index);
    }
}
