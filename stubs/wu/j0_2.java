// Stands in for OkHttp's Request.Builder under its obfuscated name: b sets method and body, c adds headers (c(url) sets the URL), hands on to OkHttp.
package wu;

import okhttp3.Request;

public final class j0_2 {
    final Request.Builder builder;
    public final Headers c;

    public j0_2() {
        this.builder = new Request.Builder();
        this.c = new Headers(builder);
    }

    public j0_2(k0_2 request) {
        this.builder = request.request.newBuilder();
        this.c = new Headers(builder);
    }

    public void b(String method, l0_2 body) {
        builder.method(method, body == null ? null : body.toRequestBody());
    }

    public void c(String url) {
        builder.url(url);
    }

    public <T> void tag(Class<? super T> type, T tag) {
        builder.tag(type, tag);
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
