package chatsettings;

/** Chat settings, created on first use: the time of the last chats sync. */
public final class ChatSettings {
    public static ChatSettings instance;

    private volatile long lastSyncTime;

    public void setLastSyncTime(long time) {
        lastSyncTime = time;
    }

    public long getLastSyncTime() {
        return lastSyncTime;
    }
}
