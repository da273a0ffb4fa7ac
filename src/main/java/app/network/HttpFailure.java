package app.network;

import com.ixnolor.android.core.platform.data.entities.generated.server.ApiErrorJson;

/** The server answered with an error status: the status code, the error it sent and the URL called. */
public final class HttpFailure extends CallFailure {
    public final int statusCode;
    public final ApiErrorJson errorBody;
    public final String url;

    public HttpFailure(int statusCode, ApiErrorJson errorBody, String url) {
        this.statusCode = statusCode;
        this.errorBody = errorBody;
        this.url = url;
    }

    @Override
    public String toString() {
        return "HttpFailure(" + statusCode + ", " + url + ")";
    }
}
