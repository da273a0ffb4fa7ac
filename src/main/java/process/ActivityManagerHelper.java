package process;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;

import java.util.List;

/** The activity manager's records of this app's past process exits (Android 11 and later). */
public final class ActivityManagerHelper {
    private ActivityManagerHelper() {
    }

    /** Every exit the system kept for this package, newest first. */
    public static List<ApplicationExitInfo> getHistoricalExitReasons(ActivityManager activityManager) {
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
