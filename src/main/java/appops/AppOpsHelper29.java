/*
 * Static pass-throughs to AppOpsManager and Context; each forwards its arguments and returns the
 * platform call's result unchanged.
 */
package appops;

import android.app.AppOpsManager;
import android.content.Context;

/** AppOpsManager's calls that came with API 29. */
public final class AppOpsHelper29 {
    public static AppOpsManager getAppOpsManager(Context context) {
        return (AppOpsManager) context.getSystemService(AppOpsManager.class);
    }

    /**
     * Reports the op's mode for that uid and package without noting it.
     */
    public static int checkOpNoThrow(AppOpsManager appOpsManager, String op, int uid, String packageName) {
        return appOpsManager.checkOpNoThrow(op, uid, packageName);
    }

    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }
}
