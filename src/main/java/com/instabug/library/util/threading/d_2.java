package com.instabug.library.util.threading;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import executor.MainThreadExecutor;

/** The pool provider under the short names its callers use. */
public final class d_2 extends ThreadPools {
    /** The single-thread executors by name; an idle one is dropped from it. */
    public static final java.util.HashMap<String, ExecutorService> g = named;

    private static d_2 instance;

    /** The I/O pool. */
    public final ThreadPoolExecutor a = (ThreadPoolExecutor) getExecutor();
    /** The background pool (a), by the name its callers use. */
    public final ThreadPoolExecutor backgroundExecutor = a;
    /** The pool that runs delayed tasks. */
    public final ScheduledThreadPoolExecutor b = new ScheduledThreadPoolExecutor(1, r -> new Thread(r, "IBG-scheduled"));
    /** The main thread. */
    public final MainThreadExecutor c = new MainThreadExecutor(1);
    /** The ordered executor: tasks under one key run one after another, on the background pool. */
    public final KeyedExecutor d = new KeyedExecutor(a);
    /** The ordered executor (d) by the name AppUtils uses. */
    public final KeyedExecutor orderedExecutor = d;

    /** The one provider. */
    public static synchronized d_2 d() {
        if (instance == null) {
            instance = new d_2();
        }
        return instance;
    }

    public static d_2 getInstance() {
        return d();
    }

    public MainThreadExecutor e() {
        return c;
    }

    /** The executor that runs the SDK's API calls, in order. */
    public static MonitoredExecutor a() {
        return getExecutor("API-executor");
    }

    /** Runs the task on the single-thread executor of that name. */
    public static void s(String name, Runnable runnable) {
        getSingleThreadExecutor(name).execute(runnable);
    }

    /** The single-thread executor of that name. */
    public static ExecutorService k(String name) {
        return getSingleThreadExecutor(name);
    }

    public static ExecutorService f(String name) {
        return getSingleThreadExecutor(name);
    }

    public static ExecutorService g(String name) {
        return getSingleThreadExecutor(name);
    }

    /** The single-thread executor of that name, one that can also run a task and hand back its result. */
    public static MonitoredExecutor j(String name) {
        return getExecutor(name);
    }

    /** The database's executor: its statements run one at a time. */
    public static ExecutorService c() {
        return getSingleThreadExecutor("IBG-db-executor");
    }

    /** The surveys' executor. */
    public static MonitoredExecutor l() {
        return getExecutor("IBG-surveys-executor");
    }

    /** The sessions store's executor. */
    public static ExecutorService m() {
        return getSingleThreadExecutor("IBG-sessions-executor");
    }

    public static void p(Runnable runnable) {
        runOnWorker(runnable);
    }

    public static void q(Runnable runnable) {
        runOnWorker(runnable);
    }

    /** Runs the task on the I/O pool; its future gives the result. */
    public static Future t(Callable task) {
        return getExecutor().submit(task);
    }

    /** Runs the task on the main thread. */
    public static void r(Runnable runnable) {
        d().c.execute(runnable);
    }

    /** Runs the task on a pool thread once the delay (ms) has passed. */
    public static void o(Runnable runnable, long delayMs) {
        d().b.schedule(runnable, delayMs, TimeUnit.MILLISECONDS);
    }
}
