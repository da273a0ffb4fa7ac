package com.instabug.library.util.threading;

import java.util.concurrent.ExecutorService;

/** The pool provider under the short names its callers use. */
public final class d_2 extends ThreadPools {
    /** The single-thread executors by name; an idle one is dropped from it. */
    public static final java.util.HashMap<String, ExecutorService> g = named;

    /** The executor that runs the SDK's API calls, in order. */
    public static ExecutorService a() {
        return getSingleThreadExecutor("API-executor");
    }

    /** Runs the task on the single-thread executor of that name. */
    public static void s(String name, Runnable runnable) {
        getSingleThreadExecutor(name).execute(runnable);
    }

    /** The single-thread executor of that name. */
    public static ExecutorService k(String name) {
        return getSingleThreadExecutor(name);
    }

    public static void p(Runnable runnable) {
        runOnWorker(runnable);
    }
}
