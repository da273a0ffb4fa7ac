package app.session;

/**
 * The APM session store as its holders see it: SessionLimitStore is the one store, and the app
 * flow end recorder keeps it beside the flow database.
 */
public interface SessionStoreCallbacks {
}
