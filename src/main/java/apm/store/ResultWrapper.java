package apm.store;

import java.util.HashMap;

/** A shared holder of named values (the bug report's report-type flags live in one). */
public final class ResultWrapper {
    public static ResultWrapper instance;

    public final HashMap values = new HashMap();

    /** Opened when an audio track's release is done (the audio sink waits on it). */
    public final android.os.ConditionVariable released = new android.os.ConditionVariable();

    /** A paged list's state (tasks2.DispatchRunnable kind 1): the items loaded so far, and whether a page follows. */
    public Object pagedList;
    public boolean hasNextPage;

    public ResultWrapper(int kind) {
    }

    public void open() {
        released.open();
    }
}
