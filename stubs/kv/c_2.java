// Stands in for Okio's Source under its obfuscated name; hands on to Okio's Source.
package kv;

import java.io.Closeable;
import java.io.IOException;

import okio.Source;

public final class c_2 implements Closeable {
    public final Source source;

    public c_2(Source source) {
        this.source = source;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
