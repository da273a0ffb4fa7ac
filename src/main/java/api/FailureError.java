package api;

import app.network.CallFailure;

/** A domain check that failed with the call's own failure. */
public final class FailureError {
    public final CallFailure failure;

    public FailureError(CallFailure failure) {
        this.failure = failure;
    }
}
