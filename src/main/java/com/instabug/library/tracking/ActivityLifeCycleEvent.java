package com.instabug.library.tracking;

/** An activity's lifecycle step, as the SDK's activity tracker posts it. */
public enum ActivityLifeCycleEvent {
    CREATED,
    STARTED,
    RESUMED,
    PAUSED,
    STOPPED,
    DESTROYED
}
