package api;

import app.network.CallFailure;

/** A server call's answer: the body it carried, if any, and how the call went (CallSuccess or a failure). */
public final class ApiResult {
    public final Object body;
    public final CallFailure result;

    public ApiResult(Object body, CallFailure result) {
        this.body = body;
        this.result = result;
    }
}
