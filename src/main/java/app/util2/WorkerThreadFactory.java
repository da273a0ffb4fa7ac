package app.util2;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/** Makes FontLoader's worker: one thread, named for the font loads, at background priority. */
public final class WorkerThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        }, "fonts-androidx");
    }
}
