// Stands in for OkHttp's Response under a second invented name: the same response (http.Response) as a call returns it.
package http;

public final class HttpResponse extends Response {
    public HttpResponse(okhttp3.Response response) {
        super(response);
    }
}
