package com.instabug.library;

/** Holds the SDK's current state (a). */
public final class l_2 {
    private static final l_2 instance = new l_2();
    public volatile InstabugState a = InstabugState.NOT_BUILT;

    public static l_2 a() {
        return instance;
    }
}
