package disposables;

/**
 * Events arrive as untyped Objects, so implementations must cast them.
 */
public interface Consumer {
    void accept(Object event);
}
