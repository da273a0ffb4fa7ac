// Stands in for Retrofit's callback (retrofit2.Callback) as OkHttpCall hands it the parsed result or the failure.
package app.reporting;

public interface ResultListener<T> {
    void onResponse(ResponseParser<T> call, ParsedResult<T> result);

    void onFailure(ResponseParser<T> call, Throwable error);
}
