package com.instabug.library;

/** An SDK feature's switch. */
public final class Feature {
    public enum State {
        ENABLED,
        DISABLED
    }
}
