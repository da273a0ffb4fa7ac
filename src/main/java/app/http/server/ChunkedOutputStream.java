/*
 * Output filter that writes data in HTTP/1.1 chunked transfer encoding. Each non-empty write
 * becomes one chunk, and finish writes the closing zero-length chunk.
 */
package app.http.server;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ChunkedOutputStream extends FilterOutputStream {
    public final void finish() throws IOException {
        // Ends the body with a zero-size chunk and an empty trailer; it neither flushes nor closes
        // the wrapped stream.
        this.out.write("0\r\n\r\n".getBytes());
    }

    protected ChunkedOutputStream(OutputStream out) {
        super(out);
    }

    @Override
    public final void write(int i) throws IOException {
        // A single byte still forms a full chunk: "1\r\n", the byte, then "\r\n".
        write(new byte[]{(byte) i}, 0, 1);
    }

    @Override
    public final void write(byte[] bArr) throws IOException {
        write(bArr, 0, bArr.length);
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        // Empty writes are skipped, because a zero-size chunk would signal the end of the body.
        if (i2 != 0) {
            // Size in lower-case hex, e.g. 26 bytes give "1a\r\n" ahead of the data and "\r\n"
            // after it.
            this.out.write(String.format("%x\r\n", new Object[]{Integer.valueOf(i2)}).getBytes());
            this.out.write(bArr, i, i2);
            this.out.write("\r\n".getBytes());
        }
    }
}
