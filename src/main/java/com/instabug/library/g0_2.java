package com.instabug.library;

/**
 * Whether the app is in use with the SDK running: h() when an activity resumes with enough disk
 * space (tasks2.DispatchRunnable kind 10), e() when the app goes to the background (the screen
 * turns off), i() when the SDK is paused.
 */
public final class g0_2 {
    private static g0_2 instance;

    /** True between a resume and the next background or pause. */
    public volatile boolean a;

    public static synchronized g0_2 f() {
        if (instance == null) {
            instance = new g0_2();
        }
        return instance;
    }

    public void h() {
        a = true;
    }

    public void e() {
        a = false;
    }

    public void i() {
        a = false;
    }
}
