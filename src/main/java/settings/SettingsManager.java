package settings;

import android.content.Context;

import java.util.Locale;

import app.instabug.InstabugState2;

/** The SDK's settings as the app set them: its locale, which is the device's until the app sets one. */
public final class SettingsManager {
    private static final SettingsManager INSTANCE = new SettingsManager();

    /** The size limits the SDK's reports keep to. */
    public final LimitStore store = new LimitStore();

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    public static Locale getLocale(Context context) {
        Locale locale = InstabugState2.getInstance().locale;
        return locale != null ? locale : context.getResources().getConfiguration().locale;
    }
}
