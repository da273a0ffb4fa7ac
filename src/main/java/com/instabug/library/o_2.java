package com.instabug.library;

import java.util.ArrayList;
import java.util.List;

import com.instabug.library.util.threading.d_2;

/**
 * The SDK's screens waiting to be shown (prompts, replies, surveys): one is shown at a time, the
 * next once the one showing is done (c is cleared and b() called).
 */
public final class o_2 {
    private static o_2 instance;

    /** The queued screens, in order. */
    public final List e = new ArrayList();
    /** The class name of the screen shown last. */
    public String b;
    /** Whether a screen is showing. */
    public boolean c;

    public static synchronized o_2 a() {
        if (instance == null) {
            instance = new o_2();
        }
        return instance;
    }

    /** Queues a screen and shows it when none is showing. */
    public synchronized void c(Runnable screen) {
        e.add(screen);
        b();
    }

    /** Shows the next queued screen on the main thread, unless one is showing or the SDK is off. */
    public synchronized void b() {
        if (c || e.isEmpty() || !h_2.g()) {
            return;
        }
        Runnable next = (Runnable) e.remove(0);
        b = next.getClass().getName();
        d_2.r(next);
    }
}
