// Stand-in: the media library's extractor input (reads ahead without consuming), under the name the code calls.
package extractor;

import java.io.EOFException;
import java.io.InterruptedIOException;

public interface StreamInput {
    long getLength();

    long getPeekPosition();

    boolean peek(byte[] target, int offset, int length, boolean allowEndOfInput) throws EOFException, InterruptedIOException;

    void peekFully(byte[] target, int offset, int length) throws EOFException, InterruptedIOException;

    void advancePeekPosition(int length) throws EOFException, InterruptedIOException;
}
