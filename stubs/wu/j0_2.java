// Stands in for OkHttp's Request.Builder under its obfuscated name: b sets method and body, c adds headers; hands on to OkHttp.
package wu;

import okhttp3.Request;

public final class j0_2 {
    final Request.Builder builder;
    public final Headers c;

    public j0_2(k0_2 request) {
        this.builder = request.request.newBuilder();
        this.c = new Headers(builder);
    }

    public void b(String method, l0_2 body) {
        builder.method(method, body == null ? null : body.toRequestBody());
    }

    /** OkHttp's Headers.Builder as the request builder's c. */
    public static final class Headers {
        private final Request.Builder builder;

        Headers(Request.Builder builder) {
            this.builder = builder;
        }

        public void a(String name, String value) {
            builder.addHeader(name, value);
        }
    }
}
