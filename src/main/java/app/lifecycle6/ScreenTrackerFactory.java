/*
 * Builds an ActivityLifecycleDispatcher for each ScreenMetricsTracker passed to transform. All the
 * dispatchers it creates share one executor, tracker config, settings reader and logger.
 */
package app.lifecycle6;

import apm.log.ApmLogger;
import app.config.TrackerConfig;
import featureflags.ApmSettingsReader;
import featureflags.FeatureFlagsCache;
import app.kotlin.checks.Intrinsics;
import app.screen.ScreenMetricsTracker;
import app.tracking.TrackerHolder;
import api.ThrowingFunction;

import java.util.concurrent.Executor;

public final class ScreenTrackerFactory implements ThrowingFunction {

    public final Executor executor;
    public final TrackerConfig tracker;
    public final ApmSettingsReader settings;
    public final ApmLogger logger;

    public ScreenTrackerFactory(Executor executor, TrackerHolder tracker, FeatureFlagsCache settings, ApmLogger logger) {
        this.executor = executor;
        this.tracker = tracker;
        this.settings = settings;
        this.logger = logger;
    }

    /**
     * Each call returns a new dispatcher; only the metrics tracker differs between dispatchers.
     */
    private ActivityLifecycleDispatcher createScreenTracker(ScreenMetricsTracker metricsTracker) {
        Intrinsics.checkNotNullParameter(metricsTracker, "type");
        return new ActivityLifecycleDispatcher(executor, tracker, settings, metricsTracker, logger);
    }

    /**
     * An argument that is not a ScreenMetricsTracker fails with ClassCastException before any
     * dispatcher is built.
     */
    @Override
    public final Object transform(Object obj) {
        return createScreenTracker((ScreenMetricsTracker) obj);
    }
}
