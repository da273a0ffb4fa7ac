package yp;

import com.ixnolor.android.core.platform.data.entities.generated.server.ApiErrorJson;

/** The server answered with an error status: the status code, the error it sent and the URL called. */
public final class HttpFailure {
    public final int code;
    public final ApiErrorJson error;
    public final String url;

    public HttpFailure(int code, ApiErrorJson error, String url) {
        this.code = code;
        this.error = error;
        this.url = url;
    }

    @Override
    public String toString() {
        return "HttpFailure(" + code + ", " + url + ")";
    }
}
