// Stands in for media3's ExtractorInput (its peek methods) under the name the code calls.
package input;

import java.io.EOFException;
import java.io.InterruptedIOException;

public interface PeekableInput {
    void peekFully(byte[] target, int offset, int length) throws EOFException, InterruptedIOException;

    void advancePeekPosition(int length) throws EOFException, InterruptedIOException;

    void resetPeekPosition();
}
