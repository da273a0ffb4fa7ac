package com.instabug.library;

/** Where the SDK stands: not built yet, running, paused, or showing one of its screens. */
public enum InstabugState {
    NOT_BUILT,
    ENABLED,
    DISABLED,
    INVOKED
}
