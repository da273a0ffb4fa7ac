/*
 * Callback that receives an exception when an operation fails.
 */
package callback;

public interface ErrorCallback {
    void onError(Exception exception);
}
