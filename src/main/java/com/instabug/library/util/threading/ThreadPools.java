package com.instabug.library.util.threading;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The SDK's thread pools: a shared worker pool and one single-thread executor per name. */
public class ThreadPools {
    /** How many threads a pool keeps: one a processor. */
    public static final int corePoolSize = Runtime.getRuntime().availableProcessors();
    static ExecutorService worker;
    static final HashMap<String, ExecutorService> named = new HashMap<>();

    public static synchronized ExecutorService getExecutor() {
        if (worker == null) {
            worker = Executors.newCachedThreadPool(r -> new Thread(r, "IBG-worker"));
        }
        return worker;
    }

    /** The single-thread executor of that name, as one that can run a task and wait for its result. */
    public static MonitoredExecutor getExecutor(String name) {
        return (MonitoredExecutor) getSingleThreadExecutor(name);
    }

    /** The SDK's shared pools. */
    public static d_2 getInstance() {
        return d_2.d();
    }

    /** Runs the task on the worker pool. */
    public static void execute(Runnable runnable) {
        getExecutor().execute(runnable);
    }

    public static void runOnWorker(Runnable runnable) {
        getExecutor().execute(runnable);
    }

    /** Posts the task to the worker pool. */
    public static void post(Runnable runnable) {
        getExecutor().execute(runnable);
    }

    /** Tasks given the same name run one at a time, in the order given; what they throw is logged. */
    public static synchronized ExecutorService getSingleThreadExecutor(String name) {
        ExecutorService executor = named.get(name);
        if (executor == null) {
            executor = new MonitoredExecutor(name, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue(), r -> new Thread(r, name));
            named.put(name, executor);
        }
        return executor;
    }

    /** The single-thread executor of that name; the flag (whether it does network work) does not change which one. */
    public static ExecutorService getSingleThreadExecutor(String name, boolean networking) {
        return getSingleThreadExecutor(name);
    }

    /** Runs the task after the ones posted before under the same key. */
    public static void postOrdered(String key, Runnable runnable) {
        getSingleThreadExecutor(key).execute(runnable);
    }
}
