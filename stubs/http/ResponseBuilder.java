// Stands in for OkHttp's okhttp3.Response.Builder, in the fields an exchange sets.
package http;

import kotlin.jvm.functions.Function0;
import okhttp3.Headers;

public class ResponseBuilder {
    /** The exchange (app.notification.Exchange in its network form) that carries the response. */
    public Object exchange;
    /** Gives the response's trailers once its body is read. */
    public Function0<Headers> trailers;
}
