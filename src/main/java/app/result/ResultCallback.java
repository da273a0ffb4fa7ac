package app.result;

/**
 * Receives a result delivered to a router under a key.
 */
public interface ResultCallback {
    void onResult(Object result);
}
