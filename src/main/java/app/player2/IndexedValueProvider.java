/*
 * Declares a single lookup that returns an object for an integer index.
 */
package app.player2;

public interface IndexedValueProvider {
    public abstract Object valueAt(int index);
}
