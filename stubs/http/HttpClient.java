// Stands in for OkHttp's OkHttpClient under an invented name: holds the client its calls run on.
package http;

import okhttp3.OkHttpClient;

public final class HttpClient {
    public final OkHttpClient client;

    public HttpClient(OkHttpClient client) {
        this.client = client;
    }
}
