package com.instabug.library.util.threading;

/** An executor that runs the tasks given under one key in order. */
public interface KeyedTaskQueue {
    enum TaskState {
        DEQUEUED,
        COMPLETED
    }
}
