/*
 * Reads the installed app's versionName from PackageManager for this context's own package. If the
 * package lookup throws NameNotFoundException, it returns "-" instead.
 */
package app.diagnostics2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.kotlin.checks.Intrinsics;

public final class AppVersionProvider {

    public final Context context;

    public AppVersionProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final String getVersionName() {
        String version;

        try {
            PackageInfo packageInfo =
                    this.context
                            .getPackageManager()
                            .getPackageInfo(this.context.getPackageName(), 0);
            Intrinsics.checkNotNullExpressionValue(packageInfo, "context.packageManager.g…o(context.packageName, 0)");
            // String.valueOf turns a null versionName into the text "null", so this method never
            // returns null.
            version = String.valueOf(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException error) {
            version = "-";
        }

        return version;
    }
}
