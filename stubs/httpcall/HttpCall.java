// Stands in for OkHttp's RealCall under an invented name: one call of a request on a client, run or cancelled through OkHttp's Call.
package httpcall;

import java.io.IOException;

import http.HttpClient;
import http.HttpRequest;
import http.HttpResponse;
import okhttp3.Call;

public final class HttpCall {
    public final Call call;

    /** forWebSocket is OkHttp's own flag; plain calls pass false. */
    public HttpCall(HttpClient client, HttpRequest request, boolean forWebSocket) {
        this.call = client.client.newCall(request.request);
    }

    public HttpResponse execute() throws IOException {
        return new HttpResponse(call.execute());
    }

    public void cancel() {
        call.cancel();
    }
}
