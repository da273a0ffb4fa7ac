package app.sync;

/** The data module's sync-status singleton (ScopedLambdaFunction kind 16, ServiceKey.SYNC_STATUS); nothing in the app reads it yet. */
public final class SyncStatus {
}
