/*
 * A callback interface that receives one AsyncResult per call, and it is the listener type for
 * CallbackDispatcher mode 0.
 */
package executor;

public abstract interface ResultListener {
    public abstract void onResult(AsyncResult data);
}
