package network;

/** Told how an SDK request ended: its response, or its failure. */
public interface RequestCallback {
    void onSucceeded(Object response);

    void onFailed(Object error);
}
