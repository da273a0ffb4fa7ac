package common;

/**
 * The screens' usage tracker as Koin holds it (DependencyProvider resolves it for a fragment). No
 * caller uses a member of it yet.
 */
public interface Tracker {
}
