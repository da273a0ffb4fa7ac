// Stands in for OkHttp's Request.Builder under an invented name: url, method and headers, handed on to Request.Builder.
package http;

import okhttp3.Request;
import okhttp3.RequestBody;

public final class HttpRequestBuilder {
    public final Request.Builder builder = new Request.Builder();
    public final Headers headers = new Headers();

    public HttpRequestBuilder url(String url) {
        builder.url(url);
        return this;
    }

    public HttpRequestBuilder method(String method, RequestBody body) {
        builder.method(method, body);
        return this;
    }

    /** Stands in for the builder's Headers.Builder: add appends a header. */
    public final class Headers {
        public Headers add(String name, String value) {
            builder.addHeader(name, value);
            return this;
        }
    }
}
