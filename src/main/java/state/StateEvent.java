package state;

/**
 * An event that the SDK's state handler reacts to (EmptyState, LongStringState, LongValueState).
 */
public abstract class StateEvent {
}
