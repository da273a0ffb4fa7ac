/*
 * Registers the monitor with its power save receiver, then its battery level receiver, on
 * whichever thread runs the task.
 */
package app.ui.monitor;

public final class ActivityTraceTask implements Runnable {
    public final MilaTiaMonitor monitor;

    public ActivityTraceTask(MilaTiaMonitor milaTiaMonitor) {
        this.monitor = milaTiaMonitor;
    }

    @Override
    public final void run() {
        MilaTiaMonitor milaTiaMonitor = this.monitor;
        milaTiaMonitor.frameRegistry.register(milaTiaMonitor);
        milaTiaMonitor.lifecycleSource.register(milaTiaMonitor);
    }
}
