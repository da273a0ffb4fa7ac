// Stands in for OkHttp's Response under an invented name: its code, whether it succeeded (2xx) and its body; closing it closes the body.
package http;

import java.io.Closeable;

public class Response implements Closeable {
    public final okhttp3.Response response;
    public final int code;
    public final boolean successful;
    public final ResponseBody body;

    public Response(okhttp3.Response response) {
        this.response = response;
        this.code = response.code();
        this.successful = response.isSuccessful();
        this.body = response.body() == null ? null : new ResponseBody(response.body());
    }

    @Override
    public void close() {
        response.close();
    }

    /** The header's value, or null (Kotlin's header(name) with its default). */
    public static String header(Response response, String name) {
        return response.response.header(name);
    }
}
