// Stands in for OkHttp's Response under its obfuscated name: a the request, d the code, f the headers, g the body, J success; hands on to OkHttp's Response.
package wu;

import okhttp3.Response;

public final class n0_2 {
    public final Response response;
    public final k0_2 a;
    public final int d;
    public final y_2 f;
    public final o0_2 g;
    /** Whether the code is 2xx. */
    public final boolean J;

    public n0_2(Response response) {
        this.response = response;
        this.a = new k0_2(response.request());
        this.d = response.code();
        this.J = response.isSuccessful();
        this.f = new y_2(response.headers());
        this.g = response.body() == null ? null : new o0_2(response.body());
    }
}
