// Stands in for OkHttp's Request under its obfuscated name: a url, b method, d body, f tags by class; hands on to OkHttp's Request.
package wu;

import java.util.Collections;
import java.util.Map;

import okhttp3.Request;

public final class k0_2 {
    public final Request request;
    public final a0_2 a;
    public final String b;
    public final l0_2 d;
    public final Map<Object, Object> f;

    public k0_2(Request request) {
        this.request = request;
        this.a = new a0_2(request.url());
        this.b = request.method();
        this.d = request.body() == null ? null : l0_2.of(request.body());
        Object tag = request.tag(Object.class);
        this.f = tag == null ? Collections.emptyMap()
                : Collections.singletonMap(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Object.class), tag);
    }

    public k0_2(j0_2 builder) {
        this(builder.builder.build());
    }
}
