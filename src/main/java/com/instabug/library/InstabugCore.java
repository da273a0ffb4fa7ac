package com.instabug.library;

import android.content.Context;

/** The SDK core's entry points for its own features. */
public final class InstabugCore {
    private InstabugCore() {
    }

    /** The application context the SDK was started with, or null before it starts. */
    public static Context getApplicationContext() {
        return h_2.c();
    }

    /** The same context, under the name most callers use. */
    public static Context getContext() {
        return h_2.c();
    }
}
