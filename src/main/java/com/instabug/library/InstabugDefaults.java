package com.instabug.library;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Values the SDK fixes once per launch. */
public final class InstabugDefaults {
    public static final InstabugDefaults INSTANCE = new InstabugDefaults();

    /**
     * This launch's name for its working directories (the launch time in milliseconds, taken on
     * first read), so directories left by earlier launches carry other names.
     */
    public static final Lazy DIR_NAME = LazyKt.lazy(() -> String.valueOf(System.currentTimeMillis()));

    private InstabugDefaults() {
    }
}
