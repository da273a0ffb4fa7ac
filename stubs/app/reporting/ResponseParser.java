// Stands in for Retrofit's package-private OkHttpCall (retrofit2.OkHttpCall) under the name the code calls:
// the call that turns OkHttp's raw response into its parsed result.
package app.reporting;

import java.io.IOException;

public interface ResponseParser<T> {
    ParsedResult<T> parseResponse(okhttp3.Response rawResponse) throws IOException;
}
