package com.instabug.bug.screenshot.viewhierarchy;

/** The view hierarchy inspection's state, posted on its event bus. */
public enum c$b {
    COMPLETED
}
