// Stands in for media3's ParsableByteArray under an invented name, its limit and position kept as fields; hands on
// to ParsableByteArray.
package media;

import androidx.media3.common.util.ParsableByteArray;

public final class ByteReader {
    private final ParsableByteArray array;
    /**
     * Copies refreshed after each call; assigning them does not move the wrapped array, unlike
     * media3, whose reads use these fields.
     */
    public int limit;
    public int position;

    public ByteReader(byte[] data) {
        this.array = new ParsableByteArray(data);
        sync();
    }

    private void sync() {
        limit = array.limit();
        position = array.getPosition();
    }

    public void setPosition(int position) {
        array.setPosition(position);
        sync();
    }

    public int readInt() {
        int value = array.readInt();
        sync();
        return value;
    }

    public long readLong() {
        long value = array.readLong();
        sync();
        return value;
    }

    public int readUnsignedIntToInt() {
        int value = array.readUnsignedIntToInt();
        sync();
        return value;
    }

    public void skipBytes(int count) {
        array.skipBytes(count);
        sync();
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        array.readBytes(buffer, offset, length);
        sync();
    }
}
