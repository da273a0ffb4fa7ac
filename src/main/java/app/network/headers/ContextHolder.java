/*
 * Holds the Android Context given at construction; the config argument must be non-null too, but
 * it is only checked and is not stored.
 */
package app.network.headers;

import android.content.Context;

import app.download.AppConfig;

import app.kotlin.checks.Intrinsics;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context, AppConfig config) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(config, "config");
        this.context = context;
    }
}
