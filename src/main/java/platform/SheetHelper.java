package platform;

import android.app.ActivityManager;
import android.content.Context;

/** The device's clock and system services as the SDK's stores read them. */
public final class SheetHelper {
    private SheetHelper() {
    }

    /** Now, in seconds since the epoch (the read queue's read_at). */
    public static long currentTimestamp() {
        return System.currentTimeMillis() / 1000L;
    }

    public static ActivityManager getActivityManager(Context context) {
        return (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }
}
