/*
 * Reports whether the app is in the background. It asks ActivityManager for the running processes
 * and looks for one whose name equals the package name and whose importance is 100, the platform's
 * foreground level. If the service is unavailable or the process list is null or empty, the answer
 * stays true.
 */
package app.config;

import android.app.ActivityManager;
import android.content.Context;

import app.kotlin.checks.Intrinsics;

import functions.Producer;

import java.util.Iterator;
import java.util.List;

public final class ForegroundChecker implements Producer {
    public final Context context;

    public ForegroundChecker(final Context context) {
        this.context = context;
    }

    // Returns true unless a foreground process of this package is running.
    @Override
    public final Object provide() {
        final Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "<this>");
        // "activity" is the platform's activity service name. The instanceof test turns a missing
        // or unexpected service into null, which leads to a true result.
        final Object system = context.getSystemService("activity");
        ActivityManager activityManager;
        if (system instanceof ActivityManager) {
            activityManager = (ActivityManager) system;
        }
        else {
            activityManager = null;
        }
        final String packageName = context.getPackageName();
        boolean inBackground = true;
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> list = activityManager.getRunningAppProcesses();
            if (list != null && !list.isEmpty()) {
                ActivityManager.RunningAppProcessInfo foreground = null;
                Iterator<ActivityManager.RunningAppProcessInfo> iterator = list.iterator();
                while (iterator.hasNext()) {
                    final ActivityManager.RunningAppProcessInfo runningAppProcessInfo = iterator.next();
                    // Names must match exactly, so a secondary process such as "package:remote"
                    // never counts as foreground.
                    if (runningAppProcessInfo.importance == 100 && Intrinsics.areEqual(runningAppProcessInfo.processName, packageName)) {
                        foreground = runningAppProcessInfo;
                        break;
                    }
                }
                // The first match stops the scan; one foreground process is enough to return
                // false.
                if (foreground != null) {
                    inBackground = false;
                }
            }
        }
        // The primitive is boxed to a Boolean because provide returns Object.
        return inBackground;
    }
}
