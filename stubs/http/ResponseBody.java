// Stands in for OkHttp's ResponseBody under an invented name: its source, length and close, handed on to ResponseBody.
package http;

import java.io.Closeable;

import okio.BufferedSource;

public final class ResponseBody implements Closeable {
    public final okhttp3.ResponseBody body;

    public ResponseBody(okhttp3.ResponseBody body) {
        this.body = body;
    }

    public BufferedSource source() {
        return body.source();
    }

    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public void close() {
        body.close();
    }
}
