package lambdas;

import app.monitoring.NorlaVoMonitor;

/** Kind 3 tells the monitor whether monitoring is available (the fetched features' flag). */
public final class MonitorFlagTask implements Runnable {
    public final int kind;
    public final NorlaVoMonitor monitor;
    public final boolean flag;

    public MonitorFlagTask(int kind, NorlaVoMonitor monitor, boolean flag) {
        this.kind = kind;
        this.monitor = monitor;
        this.flag = flag;
    }

    @Override
    public final void run() {
        monitor.setMonitoringAvailable(flag);
    }
}
