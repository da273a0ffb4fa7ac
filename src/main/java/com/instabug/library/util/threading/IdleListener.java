package com.instabug.library.util.threading;

/** Told when an executor has no task running. */
public interface IdleListener {
    void onIdle(String threadName);
}
