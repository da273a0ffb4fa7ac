package crashes;

/** Crash sync state: the time (ms) at which a crash's report and attachments were last all sent. */
public final class CrashSync {
    public static volatile long lastSyncedAt;

    private CrashSync() {
    }

    public static void notifySynced() {
        lastSyncedAt = System.currentTimeMillis();
    }
}
