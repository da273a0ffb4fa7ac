/*
 * Gets an AsyncSource fetch's outcome: the result or the failure.
 */
package async;

public interface ResultCallback {
    void onSuccess(Object result);

    void onError(Throwable error);
}
