/*
 * Runs a ThrowingTask so that no Exception leaves run, and logs each failure under the tag. Built
 * is checked before enabled, so an SDK that is neither built nor enabled is logged only as not
 * built. In mode 0 this class guards only the checks and the hand-off. Exceptions thrown later by
 * the task on the worker are left to DispatchRunnable.
 */
package app.velnetra;

import checks.SdkChecks;
import com.instabug.library.util.threading.ThreadPools;
import crashes2.DispatchRunnable;

public final class SafeRunnable implements Runnable {

    public final int mode;
    public final ThrowingTask task;
    public final String tag;

    public SafeRunnable(ThrowingTask task, String tag, int mode) {
        this.mode = mode;
        this.task = task;
        this.tag = tag;
    }

    // mode 0: check SDK state, then hand the task to a worker; mode 1: check SDK state, then run inline; otherwise run inline
    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        String str = this.tag;
        ThrowingTask throwingTask = this.task;
        switch (i) {
            case 0:
                try {
                    SdkChecks.ensureSdkBuilt();
                    SdkChecks.ensureSdkEnabled();
                    ThreadPools.runOnWorker(new DispatchRunnable(10, throwingTask));
                    return;
                } catch (SdkNotBuiltException e) {
                    SdkChecks.logNotBuilt(str);
                    return;
                } catch (SdkDisabledException e2) {
                    SdkChecks.logDisabled(str);
                    return;
                } catch (Exception e3) {
                    SdkChecks.logExecutionError(str, e3);
                    return;
                }
            case 1:
                try {
                    SdkChecks.ensureSdkBuilt();
                    SdkChecks.ensureSdkEnabled();
                    throwingTask.run();
                    return;
                } catch (SdkNotBuiltException e4) {
                    SdkChecks.logNotBuilt(str);
                    return;
                } catch (SdkDisabledException e5) {
                    SdkChecks.logDisabled(str);
                    return;
                } catch (Exception e6) {
                    SdkChecks.logExecutionError(str, e6);
                    return;
                }
            // Without the state checks, a checked NameNotFoundException from the task is still
            // caught here as an Exception and logged.
            default:
                try {
                    throwingTask.run();
                    return;
                } catch (Exception e7) {
                    SdkChecks.logExecutionError(str, e7);
                    return;
                }
        }
    }
}
