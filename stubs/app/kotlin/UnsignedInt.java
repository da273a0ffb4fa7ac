// Stand-in: Kotlin's boxed UInt under the name the code calls; its value is read as kotlin.UInt reads it.
package app.kotlin;

public final class UnsignedInt {
    public final int data;

    public UnsignedInt(int data) {
        this.data = data;
    }

    public long toLong() {
        return data & 0xffffffffL;
    }
}
