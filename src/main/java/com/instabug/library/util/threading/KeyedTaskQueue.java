package com.instabug.library.util.threading;

/** An executor that runs the tasks given under one key in order. */
public interface KeyedTaskQueue {
    void executeKeyed(String key, Runnable runnable);

    java.util.concurrent.FutureTask submitKeyed(String key, java.util.concurrent.Callable callable);

    enum TaskState {
        DEQUEUED,
        COMPLETED
    }
}
