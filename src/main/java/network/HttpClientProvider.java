package network;

import http.HttpClient;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.OkHttpClient;

/** Makes the HTTP client that file downloads run on, once, when first asked. */
public class HttpClientProvider {
    public final Lazy<HttpClient> httpClient = LazyKt.lazy(() -> new HttpClient(new OkHttpClient()));
}
