// Stands in for OkHttp's okhttp3.internal.http.RealResponseBody: a body from its content type, length and source.
package body;

import okhttp3.MediaType;
import okio.BufferedSource;

public final class ResponseBody extends okhttp3.ResponseBody {
    private final String contentTypeString;
    private final long contentLength;
    private final BufferedSource source;

    public ResponseBody(String contentTypeString, long contentLength, BufferedSource source) {
        this.contentTypeString = contentTypeString;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public MediaType contentType() {
        return contentTypeString == null ? null : MediaType.parse(contentTypeString);
    }

    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    public BufferedSource source() {
        return source;
    }
}
