package app.anr3;

import androidx.appcompat.widget.a3_2;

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
}
