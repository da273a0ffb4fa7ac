package sync;

/** What a user-state snapshot is taken for (LogsMigration.createSnapshot keeps nothing of it). */
public final class SyncRequest {
}
