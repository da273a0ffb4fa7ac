package app.network;

import app.api.RequestFailure;

/** Maps what a call threw to the app's failure for that request. */
public interface ErrorMapper {
    RequestFailure mapThrowable(Throwable throwable, wu.k0_2 request);
}
