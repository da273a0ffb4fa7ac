package com.instabug.library.invocation;

/** How the user opens the SDK's reporting screens. */
public enum InstabugInvocationEvent {
    NONE
}
