package app.api;

/**
 * A failed API call as the app's observables emit it: the failure it was mapped to (an HTTP, network, parse
 * or unexpected error) and the request that failed.
 */
public final class RequestFailure extends RuntimeException {
    public final Object failure;
    public final Object request;

    public RequestFailure(Object failure, Object request) {
        super(String.valueOf(failure));
        this.failure = failure;
        this.request = request;
    }
}
