package app.remote;

import android.content.Context;

/** The app's name as the launcher shows it. */
public final class AppNameProvider {
    private final Context context;

    public AppNameProvider(Context context) {
        this.context = context;
    }

    public String getAppName() {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }
}
