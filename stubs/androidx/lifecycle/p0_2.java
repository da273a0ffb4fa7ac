// Stands in for AndroidX lifecycle's ServiceLifecycleDispatcher.DispatchRunnable under its obfuscated name: hands the
// event on to the registry, once.
package androidx.lifecycle;

public final class p0_2 implements Runnable {
    private final LifecycleRegistry registry;
    private final Lifecycle.Event event;
    private boolean wasExecuted;

    public p0_2(LifecycleRegistry registry, Lifecycle.Event event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!wasExecuted) {
            registry.handleLifecycleEvent(event);
            wasExecuted = true;
        }
    }
}
