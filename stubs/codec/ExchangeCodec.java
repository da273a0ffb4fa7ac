// Stands in for OkHttp's okhttp3.internal.http.ExchangeCodec, in the forms an exchange calls.
package codec;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Request;
import okio.BufferedSource;

public interface ExchangeCodec {
    Connection connection();

    long contentLength(http.Response response);

    BufferedSource openResponseBodySource(http.Response response) throws IOException;

    /** Null when the response headers are not all read yet (an interim 100-continue). */
    http.ResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException;

    void writeRequestHeaders(Request request) throws IOException;

    /** The response's trailers, after its body is read. */
    Headers trailers();
}
