package state;

/**
 * Keeps a value that the program reads later; the application's start fills it once with its source's
 * current value.
 */
public interface StateStore {

    Source getSource();

    void update(Object value);

    /** Where a store's value comes from. */
    interface Source {
        Object current();
    }
}
