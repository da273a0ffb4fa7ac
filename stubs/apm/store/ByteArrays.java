// Stands in for Tink's Bytes (xor helpers) under the name the code calls; hands on to Tink.
package apm.store;

import com.google.crypto.tink.subtle.Bytes;

public final class ByteArrays {
    private ByteArrays() {
    }

    public static byte[] xor(byte[] x, byte[] y) {
        return Bytes.xor(x, y);
    }

    /** xor of len bytes of x from offsetX with len bytes of y from offsetY. */
    public static byte[] xorRange(int offsetX, int offsetY, int len, byte[] x, byte[] y) {
        return Bytes.xor(x, offsetX, y, offsetY, len);
    }
}
