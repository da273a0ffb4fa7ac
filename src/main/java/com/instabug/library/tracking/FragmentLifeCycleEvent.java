package com.instabug.library.tracking;

/** A fragment's lifecycle step, as the SDK's fragment tracker posts it. */
public enum FragmentLifeCycleEvent {
    ATTACHED,
    VIEW_CREATED,
    STARTED,
    RESUMED,
    PAUSED,
    STOPPED,
    DETACHED
}
