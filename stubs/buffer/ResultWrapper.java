// Stand-in: the media library's parsable byte array (big-endian reads over a buffer), under the name the code calls.
package buffer;

public final class ResultWrapper {
    public byte[] data;
    private int position;

    public ResultWrapper(int size) {
        this.data = new byte[size];
    }

    /** Makes room for limit bytes and reads again from the start. */
    public void reset(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        position = 0;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readInt() {
        int value = ((data[position] & 255) << 24) | ((data[position + 1] & 255) << 16) | ((data[position + 2] & 255) << 8) | (data[position + 3] & 255);
        position += 4;
        return value;
    }

    public long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    public long readUnsignedLongToLong() {
        return (readUnsignedInt() << 32) | readUnsignedInt();
    }

    public int readUnsignedInt24() {
        int value = ((data[position] & 255) << 16) | ((data[position + 1] & 255) << 8) | (data[position + 2] & 255);
        position += 3;
        return value;
    }

    /** Reads a four-byte int that keeps 7 bits in each byte (ID3's syncsafe size). */
    public int readSynchSafeInt() {
        int b1 = data[position] & 255;
        int b2 = data[position + 1] & 255;
        int b3 = data[position + 2] & 255;
        int b4 = data[position + 3] & 255;
        position += 4;
        return (b1 << 21) | (b2 << 14) | (b3 << 7) | b4;
    }
}
