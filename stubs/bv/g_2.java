// Stands in for OkHttp's interceptor chain under its obfuscated name: e is the request, b proceeds; hands on to OkHttp's chain.
package bv;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.Interceptor;
import wu.k0_2;
import wu.n0_2;

public final class g_2 {
    private final Interceptor.Chain chain;
    public final k0_2 e;

    public g_2(Interceptor.Chain chain) {
        this.chain = chain;
        this.e = new k0_2(chain.request());
    }

    public n0_2 b(k0_2 request) {
        try {
            return new n0_2(chain.proceed(request.request));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
