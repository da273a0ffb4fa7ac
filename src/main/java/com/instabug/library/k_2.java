package com.instabug.library;

/** One of the SDK's sync jobs: c() starts it; a() runs a step of it on the executor of that name. */
public abstract class k_2 {
    public abstract void c();

    /** Runs a step on the executor of that name, for callers that hold no job. */
    public static void b(String executorName, Runnable step) {
        com.instabug.library.util.threading.d_2.s(executorName, step);
    }

    public final void a(String executorName, Runnable step) {
        com.instabug.library.util.threading.d_2.s(executorName, step);
    }
}
