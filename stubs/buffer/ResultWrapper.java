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
}
