package com.instabug.apm;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import apm.log.ApmLogger;
import app.apm.repository.ApmRepository;

/**
 * The APM feature's plugin: the metrics it is running, its session, and its stored data. When the SDK is disabled,
 * the running metrics are stopped, the session is ended and the stored counters are purged.
 */
public class APMPlugin {
    public final ApmLogger apmLogger;
    public final ApmRepository repository;
    /** One stopper per running metric (trace, flow, screen loading); each stops its metric. */
    public final List<Runnable> runningMetrics = new CopyOnWriteArrayList<>();
    public volatile String sessionId;

    public APMPlugin(ApmLogger apmLogger, ApmRepository repository) {
        this.apmLogger = apmLogger;
        this.repository = repository;
    }

    public void stopRunningMetrics() {
        for (Runnable stopper : runningMetrics) {
            stopper.run();
        }
        runningMetrics.clear();
    }

    public void endSession() {
        sessionId = null;
    }

    public void purgeData() {
        repository.clearAll();
    }
}
