/*
 * Wraps a byte array so it can act as a map or set key. The constructor copies the input.
 * Equality, hashing and ordering all follow the array contents, and the string form is hex.
 */
package app.crypto.keyset;

import com.google.crypto.tink.subtle.Hex;

import java.util.Arrays;

public final class ByteArrayKey implements Comparable {
    public final byte[] bytes;

    public ByteArrayKey(byte[] bArr) {
        // Copying keeps later changes to the caller's array from altering this key. A null array
        // throws at bArr.length.
        this.bytes = Arrays.copyOf(bArr, bArr.length);
    }

    @Override
    public final int compareTo(Object obj) {
        ByteArrayKey byteArrayKey = (ByteArrayKey) obj;
        byte[] bArr = this.bytes;
        int length = bArr.length;
        byte[] bArr2 = byteArrayKey.bytes;
        // Shorter arrays sort first whatever their content: a 3-byte key against a 5-byte key
        // returns -2.
        if (length != bArr2.length) {
            return bArr.length - bArr2.length;
        }
        for (int i = 0; i < this.bytes.length; i++) {
            byte b = bArr[i];
            byte b2 = byteArrayKey.bytes[i];
            if (b != b2) {
                // Bytes compare as signed values, so 0x80 (-128) sorts before 0x7F. Comparing 0x7F
                // with 0x80 gives 127 - (-128) = 255.
                return b - b2;
            }
        }
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ByteArrayKey)) {
            return false;
        }
        return Arrays.equals(this.bytes, ((ByteArrayKey) obj).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        return Hex.encode(this.bytes);
    }
}
