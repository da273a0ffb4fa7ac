package com.instabug.library;

import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The id of this launch of the app, which app flows are stored under: made the first time it is read. */
public final class AppLaunchIdProvider {
    public static final Lazy appLaunchId = LazyKt.lazy(() -> UUID.randomUUID().toString());

    public static final AppLaunchIdProvider INSTANCE = new AppLaunchIdProvider();

    private AppLaunchIdProvider() {
    }
}
