package results;

/** Told how a background operation ended: with its result or with the error that stopped it. */
public interface Callback {
    void onSuccess(Object result);

    void onError(Throwable error);
}
