package featurelist;

/**
 * A small job picked by kind. Kind 7 is scheduled by tasks2.DispatchRunnable kind 10 (an
 * activity's resume) once the low-storage check has passed or been skipped; nothing in the tree
 * shows further work for it, so it ends there.
 */
public final class IndexedTask implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                return;
        }
    }
}
