// Stands in for Retrofit's HttpException under its obfuscated name: a is the failed response; made from Retrofit's HttpException.
package app.reporting;

import retrofit2.HttpException;

public final class q_2 extends RuntimeException {
    public final q0_2 a;

    public q_2(HttpException exception) {
        super(exception.getMessage(), exception);
        this.a = exception.response() == null ? null : new q0_2(exception.response());
    }
}
