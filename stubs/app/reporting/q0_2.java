// Stands in for Retrofit's Response under its obfuscated name: a the raw response, c the error body; hands on to Retrofit's Response.
package app.reporting;

import retrofit2.Response;
import wu.n0_2;
import wu.o0_2;

public final class q0_2 {
    public final n0_2 a;
    public final o0_2 c;

    public q0_2(Response<?> response) {
        this.a = new n0_2(response.raw());
        this.c = response.errorBody() == null ? null : new o0_2(response.errorBody());
    }
}
