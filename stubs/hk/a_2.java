// Stands in for the navigator's default screen transition under an obfuscated name; a host screen's container is built by its router, so it makes no fragment.
package hk;

public final class a_2 implements ps.a_2 {
    public static final a_2 d = new a_2();

    @Override
    public Object f() {
        return null;
    }
}
