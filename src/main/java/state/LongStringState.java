/*
 * Immutable state event holding a numeric id and a name.
 */
package state;

public final class LongStringState extends StateEvent {
    public final String name;
    public final long id;

    public LongStringState(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
