/*
 * Immutable state event holding a single long value.
 */
package state;

public final class LongValueState extends StateEvent {
    public final long value;

    public LongValueState(long value) {
        this.value = value;
    }
}
