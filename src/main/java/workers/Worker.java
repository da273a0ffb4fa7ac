package workers;

/**
 * A merged class of the SDK that picks its job by kind. CommonUtils keeps one instance of each of
 * kinds 0, 19, 20 and 21; no job of it is called yet, so only the kind is kept.
 */
public final class Worker {
    public final int kind;

    public Worker(int kind) {
        this.kind = kind;
    }
}
