/*
 * State event carrying no data; the value passed to its constructor is not kept.
 */
package state;

public final class EmptyState extends StateEvent {

    public EmptyState(long value) {
    }
}
