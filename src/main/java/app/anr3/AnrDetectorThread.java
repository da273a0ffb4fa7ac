package app.anr3;

import android.content.Context;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.a3_2;

import java.util.concurrent.atomic.AtomicBoolean;

import app.anr.AnrIncident;
import app.callbacks.AppUtils;
import app.common.ui.DiagnosticsJson;
import app.crash.MainThreadDataSource;
import com.instabug.library.h_2;
import crash.CrashUserData;
import persistence.AnrPersistence;
import snapshot.FatalHangSnapshot;
import snapshot.ThreadDataProvider;

import callbacks.AnrCallback;
import com.instabug.library.util.threading.GuardedRunnable;
import app.rx.factory.Observables;

/**
 * Runs ANR detection on its own thread. interrupt() also sets a plain flag, which stays true even
 * if the thread's interrupt status is later cleared.
 */
public final class AnrDetectorThread extends Thread {
    public final AnrPlugin owner;
    public final Observables task;
    public final AnrCallback callback;
    public static final int priority;
    public boolean running = false;
    public boolean interrupted = false;

    static {
        priority = 0;
    }

    public AnrDetectorThread(AnrPlugin anrPlugin, Observables observables, AnrCallback anrCallback) {
        this.owner = anrPlugin;
        this.task = observables;
        this.callback = anrCallback;
    }

    @Override
    public final void interrupt() {
        super.interrupt();
        this.interrupted = true;
    }

    @Override
    public final void run() {
        // The name is set inside run, so it applies only once the thread is running.
        this.setName("Instabug ANR detector thread");
        a3_2 detection = new a3_2(10, this);
        GuardedRunnable runnable = new GuardedRunnable(detection, 0);
        runnable.run();
    }

    /** How long the main thread may leave a posted tick unanswered before it counts as not responding. */
    public static final long ANR_THRESHOLD_MS = 5000L;

    /**
     * The detection (a3_2 kind 10, run by run() above): a tick is posted to the main thread every ANR_THRESHOLD_MS;
     * when it is still unanswered at the next check (and no debugger holds the app), the main thread and every live
     * thread are taken as an ANR, saved for sync, and the watch waits for the main thread to answer again before
     * looking for the next one. Ends once interrupted.
     */
    public final void detect() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        running = true;
        try {
            while (!interrupted) {
                AtomicBoolean answered = new AtomicBoolean(false);
                mainHandler.post(() -> answered.set(true));
                Thread.sleep(ANR_THRESHOLD_MS);
                if (answered.get() || Debug.isDebuggerConnected()) {
                    continue;
                }
                saveAnr();
                while (!answered.get() && !interrupted) {
                    Thread.sleep(500L);
                }
            }
        } catch (InterruptedException e) {
            // interrupt() ends the watch.
        } finally {
            running = false;
        }
    }

    /** The main thread (its stack as the error) and the live threads now, saved as a V1 ANR with the app's state. */
    private static void saveAnr() {
        Context context = h_2.c();
        if (context == null) {
            return;
        }
        try {
            String message = "ANRError: Application Not Responding for at least " + ANR_THRESHOLD_MS + " ms.";
            FatalHangSnapshot snapshot = new FatalHangSnapshot(MainThreadDataSource.INSTANCE, new ThreadDataProvider(), null, 60);
            CrashUserData state = CrashUserData.fromContext(context);
            AppUtils.setConfigurationJson(state);
            AnrIncident anr = new AnrIncident(String.valueOf(System.currentTimeMillis()), snapshot.mainThreadData.toString(),
                    snapshot.threadsDetails.toString(), message, state, DiagnosticsJson.createReport());
            AnrPersistence.saveState(context, state, anr.getStateFileUri(context));
            AnrPersistence.saveIncident(context, anr);
        } catch (Exception e) {
            logging.InstabugLog.logError("IBG-CR", "Couldn't save the ANR", e);
        }
    }
}
