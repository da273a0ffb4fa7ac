/*
 * Forwards an AsyncResult to a listener through an executor, and the constructor that was used
 * fixes the behaviour: mode 0 for a ResultListener, 1 for a CrashPlugin and 2 for a
 * TransactionSubscriber. dispatch switches on mode. Mode 0 forwards every result, mode 1 forwards
 * only unsuccessful results and mode 2 forwards only successful ones. Each path checks the
 * listener under lock and then posts a j_2 object built from this dispatcher and the result, with
 * a different int for each mode.
 */
package executor;

import androidx.appcompat.widget.j_2;

import java.util.concurrent.Executor;

import app.attachment.capture.TransactionSubscriber;

public final class CallbackDispatcher implements FileDownloaderFactory {

    // Selects which kind of listener is held: 0, 1 or 2
    public final int mode;
    /**
     * Each instance gets its own lock, which guards only the listener null check and not the
     * posting that follows it.
     */
    public final Object lock;

    public final Executor executor;
    public final Object listener;

    public CallbackDispatcher(MainThreadExecutor executor,
                              ResultListener listener) {
        mode = 0;
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public void dispatch(AsyncResult result) {
        switch (mode) {
            case 0:
                synchronized (lock) {
                    // With a null listener the result is dropped and nothing is posted.
                    if (listener == null) return;
                }
                executor.execute(new j_2(7,
                        this, result
                ));
                return;
            case 1:
                dispatchSuccess(result);
                return;
            // Any mode other than 0 or 1 takes this branch, and the constructors only ever set 2
            // here.
            default:
                dispatchFailure(result);
                return;
        }
    }

    private void dispatchSuccess(AsyncResult result) {
        // In mode 1 a successful result returns here, so only failures reach the executor.
        if (result.isSuccessful()) return;
        synchronized (lock) {
            if (listener == null) return;
        }
        executor.execute(new j_2(8,
                this, result
        ));
    }

    private void dispatchFailure(AsyncResult result) {
        // In mode 2 an unsuccessful result returns here, so only successes reach the executor.
        if (!result.isSuccessful()) return;
        synchronized (lock) {
            if (listener == null) return;
        }
        executor.execute(new j_2(9,
                this, result
        ));
    }


    public CallbackDispatcher(MainThreadExecutor executor,
                              CrashPlugin listener) {
        mode = 1;
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public CallbackDispatcher(MainThreadExecutor executor,
                              TransactionSubscriber listener) {
        mode = 2;
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

}
