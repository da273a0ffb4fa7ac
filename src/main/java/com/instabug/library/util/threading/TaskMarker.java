package com.instabug.library.util.threading;

/** What QueueFuture queues when it is cancelled before a result came. */
public final class TaskMarker extends Result {
    public static final TaskMarker CANCEL_MARKER = new TaskMarker();

    @Override
    public final Object getValue() {
        return null;
    }
}
