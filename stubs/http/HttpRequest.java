// Stands in for OkHttp's Request under an invented name: the request its builder makes.
package http;

import okhttp3.Request;

public final class HttpRequest {
    public final Request request;

    public HttpRequest(HttpRequestBuilder builder) {
        this.request = builder.builder.build();
    }
}
