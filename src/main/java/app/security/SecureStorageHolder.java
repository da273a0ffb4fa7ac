/*
 * Wraps one SecureStorage built from the given context, so its preferences and keys are set up at
 * construction.
 */
package app.security;

import android.content.Context;

import app.kotlin.checks.Intrinsics;

public final class SecureStorageHolder {
    public final SecureStorage storage;

    public SecureStorageHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.storage = new SecureStorage(context);
    }
}
