package snapshot;

import android.os.Looper;

import app.callbacks.DrawableUtils;
import app.crash.TerminatedThreadPredicate;
import app.crash.ThreadDataWrapper;
import app.crash.ThreadOrDialogAction;
import app.crash.ThreadPredicate;

import bug.report.SessionIdQueries;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * What a fatal hang report keeps of the moment the hang was seen, taken on the watchdog thread
 * while the main thread is still blocked: the main thread's data with its stack as the report's
 * error (mainThreadData, the keys of an ANR's main thread data: thread, error, droppedThreads,
 * terminatedThreads), and every live thread with its stack (threadsDetails, each entry
 * {"thread": ...}).
 */
public final class FatalHangSnapshot {
    public final JSONObject mainThreadData;
    public final JSONArray threadsDetails;

    /**
     * mainThreadSource gives the main thread's own data, threads the live threads; crashingThread
     * (may be null) is the one marked as crashing, maxFrames caps the frames kept of every thread
     * but the first and the crashing one.
     */
    public FatalHangSnapshot(SessionIdQueries mainThreadSource, ThreadDataProvider threads, Thread crashingThread, int maxFrames) throws JSONException {
        Thread mainThread = Looper.getMainLooper().getThread();
        JSONObject error = new JSONObject();
        // Whole: every frame of the blocked main thread, one a line after the message line.
        error.put("stackTrace", "\n" + DrawableUtils.stackTraceOf(mainThread, maxFrames, true, null, 4).first);
        StackTraceElement[] frames = mainThread.getStackTrace();
        if (frames.length > 0) {
            StackTraceElement top = frames[0];
            error.put("location", top.getFileName() + ":" + top.getLineNumber());
        }
        JSONObject mainData = new JSONObject();
        mainData.put("thread", mainThreadSource.buildJson());
        mainData.put("error", error);
        ThreadOrDialogAction threadToJson = new ThreadOrDialogAction(crashingThread, maxFrames, 0);
        // The main thread (and the crashing one) first, so it is the one kept whole.
        ThreadPredicate first = new ThreadPredicate(0, crashingThread);
        List<Thread> live = new ArrayList<>();
        int terminated = 0;
        for (Thread thread : threads.getThreads()) {
            if ((Boolean) TerminatedThreadPredicate.INSTANCE.invoke(thread)) {
                terminated++;
            } else if (first.matches(thread)) {
                live.add(0, thread);
            } else {
                live.add(thread);
            }
        }
        JSONArray details = new JSONArray();
        for (int index = 0; index < live.size(); index++) {
            details.put(ThreadDataWrapper.INSTANCE.invoke(threadToJson.invoke(index, live.get(index))));
        }
        mainData.put("droppedThreads", 0);
        mainData.put("terminatedThreads", terminated);
        this.mainThreadData = mainData;
        this.threadsDetails = details;
    }
}
