/*
 * Static pass-throughs that hand their arguments unchanged to AppOpsManager and Context calls and
 * return the results.
 */
package appops;

import android.app.AppOpsManager;
import android.content.Context;

/** AppOpsManager's calls that came with API 23. */
public final class AppOpsHelper23 {
    public static String permissionToOp(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }

    /**
     * Returns the resulting mode, such as MODE_ERRORED, rather than throwing.
     */
    public static int noteProxyOpNoThrow(AppOpsManager appOpsManager, String op, String proxiedPackageName) {
        return appOpsManager.noteProxyOpNoThrow(op, proxiedPackageName);
    }
}
