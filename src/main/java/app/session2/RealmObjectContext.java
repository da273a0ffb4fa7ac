package app.session2;

/**
 * What the session store is built with; SessionCoordinator is one. The store does not keep it and
 * nothing is called on it.
 */
public interface RealmObjectContext {
}
