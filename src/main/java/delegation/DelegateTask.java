package delegation;

import app.tasks2.DispatchRunnable;

/** A queued step by kind. Kind 27: runs the Runnable that a tasks2.DispatchRunnable (kind 9) carries as its argument. */
public final class DelegateTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelegateTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 27:
                ((Runnable) ((DispatchRunnable) target).argument).run();
                return;
            default:
                return;
        }
    }
}
