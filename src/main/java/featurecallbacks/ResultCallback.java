package featurecallbacks;

/** Told the outcome of a feature-request call: the loaded result, or the error that ended it. */
public interface ResultCallback {
    void onResult(Object result);

    void onError(Throwable error);
}
