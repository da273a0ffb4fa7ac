// Stands in for Okio's BufferedSink under its obfuscated name: B writes a number of bytes from a source; hands on to Okio.
package kv;

import java.io.IOException;
import java.io.UncheckedIOException;

import okio.BufferedSink;

public final class h_2 {
    public final BufferedSink sink;

    public h_2(BufferedSink sink) {
        this.sink = sink;
    }

    public void B(c_2 source, long byteCount) {
        try {
            sink.write(source.source, byteCount);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
