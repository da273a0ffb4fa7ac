package app.callbacks;

/** Told when a piece of work (an offline submit of unit updates) has finished, whatever its result. */
public interface CompletionCallback {
    void complete();
}
