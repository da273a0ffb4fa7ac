// Stands in for media3's DefaultExtractorInput under the name the code calls: reads from the source from a start
// position, and peeks ahead of the read position (peekPosition counts the bytes peeked past it).
package extractor;

import androidx.media3.common.DataReader;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

import input.PeekableInput;

/**
 * Peeks by filling a growing buffer straight from the source; a source IOException becomes an
 * EOFException here, while media3's DefaultExtractorInput lets it through unchanged.
 */
public final class DefaultInput implements PositionReader, PeekableInput {
    private final DataReader source;
    public final long length;
    public long position;
    public int peekPosition;
    private byte[] peekBuffer = new byte[8192];
    private int peekLength;

    public DefaultInput(DataReader source, long position, long length) {
        this.source = source;
        this.position = position;
        this.length = length;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public void peekFully(byte[] target, int offset, int count) throws EOFException {
        advancePeekPosition(count);
        System.arraycopy(peekBuffer, peekPosition - count, target, offset, count);
    }

    @Override
    public void advancePeekPosition(int count) throws EOFException {
        int end = peekPosition + count;
        if (end > peekBuffer.length) {
            peekBuffer = Arrays.copyOf(peekBuffer, Math.max(end, peekBuffer.length * 2));
        }
        while (peekLength < end) {
            int read;
            try {
                read = source.read(peekBuffer, peekLength, end - peekLength);
            } catch (IOException e) {
                EOFException eof = new EOFException(e.getMessage());
                eof.initCause(e);
                throw eof;
            }
            if (read < 0) {
                throw new EOFException();
            }
            peekLength += read;
        }
        peekPosition = end;
    }

    @Override
    public void resetPeekPosition() {
        peekPosition = 0;
    }
}
