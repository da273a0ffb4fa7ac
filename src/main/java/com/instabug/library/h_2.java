package com.instabug.library;

import android.content.Context;

/** The SDK's process-wide state: its application context, and whether it is built and enabled. */
public final class h_2 {
    /** The application context, set by the app before the build runs. */
    public static Context c;
    public static volatile boolean built;
    private static h_2 instance;
    /** The core, once the SDK is built. */
    public c0_2 a;

    /** The SDK's state holder, or null before the build. */
    public static h_2 a() {
        return instance;
    }

    /** Makes the core for the built SDK. */
    public static synchronized void start(Context context) {
        if (instance == null) {
            instance = new h_2();
            instance.a = new c0_2(context);
        }
    }

    /** The SDK's colour theme. */
    public static InstabugColorTheme e() {
        return app.instabug.InstabugState2.getInstance().colorTheme;
    }

    /** The SDK's locale: the configured one, else the context's (Locale.getDefault() without a context). */
    public static java.util.Locale d(Context context) {
        java.util.Locale locale = app.instabug.InstabugState2.getInstance().locale;
        if (locale == null) {
            locale = context != null ? context.getResources().getConfiguration().locale : java.util.Locale.getDefault();
        }
        return locale;
    }

    public static Context c() {
        return c;
    }

    /** Whether the SDK has been built. */
    public static boolean f() {
        return built;
    }

    /** Whether the SDK is built and enabled. */
    public static boolean g() {
        return built && d0_2.h().f("INSTABUG") == Feature.State.ENABLED;
    }

    /** Disables the SDK while disk storage is low and marks it to be resumed once space is free. */
    public static void h() {
        d0_2.h().c("INSTABUG", Feature.State.DISABLED);
        sdkstate.PauseFlags.disabledForLowStorage = true;
        settings.SettingsState.getInstance().sdkPaused = true;
    }
}
