// Stands in for OkHttp's OkHttpClient under its obfuscated name: builds OkHttp's client with the builder's interceptors.
package wu;

import java.io.UncheckedIOException;

import okhttp3.OkHttpClient;

public final class h0_2 {
    public final OkHttpClient client;

    public h0_2(g0_2 builder) {
        OkHttpClient.Builder real = new OkHttpClient.Builder().followSslRedirects(builder.i);
        for (b0_2 interceptor : builder.c) {
            real.addInterceptor(chain -> {
                try {
                    return interceptor.a(new bv.g_2(chain)).response;
                } catch (UncheckedIOException e) {
                    throw e.getCause();
                }
            });
        }
        this.client = real.build();
    }
}
