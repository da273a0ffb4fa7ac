package app.flow.store;

/** The store of app flows and their attributes (AppFlowDatabaseAccess is the SQLite one). */
public interface AppFlowDatabase {
}
