package app.support;

/** The SDK's stored user: sessions count (a), last seen time (b) and uuid (c). */
public final class UserRecord {
    public final int a;
    public final long b;
    public final Object c;

    public UserRecord(int sessionCount, long lastSeen, String uuid) {
        this.a = sessionCount;
        this.b = lastSeen;
        this.c = uuid;
    }
}
