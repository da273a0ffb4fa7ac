package tracking;

import sessions.CoreSession;

/** Holds the SDK's current core session; null while none is running. */
public final class CoreSessionHolder {
    public static final CoreSessionHolder INSTANCE = new CoreSessionHolder();

    public static volatile CoreSession currentSession;

    private CoreSessionHolder() {
    }
}
