package callback;

/**
 * A session listener's marker: SessionListener adds nothing to it and the registry only keeps the
 * listeners in a set, so nothing is called on it.
 */
public interface Callback {
}
