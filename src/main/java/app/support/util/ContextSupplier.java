/*
 * A task that, when run, returns what InstabugSdkHelper.getLocale gives for the Context stored at
 * construction.
 */
package app.support.util;

import android.content.Context;

import app.instabug.InstabugSdkHelper;
import app.velnetra.ReturningTask;

public final class ContextSupplier implements ReturningTask {

    public final Context context;

    public ContextSupplier(Context context) {
        this.context = context;
    }

    @Override
    public final Object run() {
        // Calling getClass throws a NullPointerException here if getDefaultInstance returns null,
        // so the locale lookup never runs in that case.
        InstabugSdkHelper.getDefaultInstance().getClass();
        return InstabugSdkHelper.getLocale(context);
    }
}
