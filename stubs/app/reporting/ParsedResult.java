// Stands in for Retrofit's parsed response (retrofit2.Response) under the name the code calls; it holds the real one.
package app.reporting;

public final class ParsedResult<T> {
    public final retrofit2.Response<T> response;

    public ParsedResult(retrofit2.Response<T> response) {
        this.response = response;
    }
}
