// Stands in for OkHttp's Request under an invented name: the request its builder makes.
package http;

import okhttp3.Request;

public final class HttpRequest {
    public final Request request;
    /** The request's address and headers, as OkHttp's url() and headers(). */
    public final RequestUrl url;
    public final okhttp3.Headers headers;

    public HttpRequest(HttpRequestBuilder builder) {
        this(builder.builder.build());
    }

    public HttpRequest(Request request) {
        this.request = request;
        this.url = new RequestUrl(request.url());
        this.headers = request.headers();
    }
}
