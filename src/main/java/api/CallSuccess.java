package api;

import app.network.CallFailure;

/**
 * The call went through. ApiResult keeps how the call went in one CallFailure-typed field, so the
 * success mark is the one value of that type that is no failure; callers test it by identity.
 */
public final class CallSuccess extends CallFailure {
    public static final CallSuccess INSTANCE = new CallSuccess();

    private CallSuccess() {
    }
}
