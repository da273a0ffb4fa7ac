/*
 * Runnable that the mode 0 schedule methods of ScreenLoadingFeature post on its executor, where
 * type picks the work done on the feature instance. Kind 0 starts or stops the feature by
 * isUiLoadingFullyEnabled, kind 1 only starts it, and any other value reports and clears cached
 * screen loads.
 */
package app.screenloading;

import app.common.ui.DiagnosticsJson;

import coroutines.CoroutineUtils;

import app.lifecycle6.ScreenLoadingReporter;

import app.screen.ScreenLoadingWrapper;

import app.screen.ScreenMetricsTracker;

import app.util.LruCache2;

import base.Results;

import kotlin.Unit;

import featureflags.FeatureFlagsCache;

import java.util.Map;
import java.util.Set;

import app.kotlin.checks.Intrinsics;

public final class ScreenLoadingTask implements Runnable {

    public ScreenLoadingTask(ScreenLoadingFeature target, int type){
        this.type = type;
        this.target = target;
    }

    /**
     * 0 comes from scheduleStop, 1 from scheduleRefresh and 2 from scheduleWithTimestamp.
     */
    public final int type;

    public final ScreenLoadingFeature target;

    @Override
    public final void run() {
        switch (type){
            case 0:
                Intrinsics.o(target, "this$0");
                if (((FeatureFlagsCache)target.settings).isUiLoadingFullyEnabled()) {
                    target.startFeature();
                } else {
                    // When UI loading is not fully enabled, kind 0 tears the feature down through
                    // stopScreenLoading.
                    target.stopScreenLoading();
                }
                break;

            case 1:
                Intrinsics.o(target, "this$0");
                if (((FeatureFlagsCache)target.settings).isUiLoadingFullyEnabled()) {
                    target.startFeature();
                }
                break;

            default:
                Intrinsics.o(target, "this$0");
                Object result;
                try {
                    // Each cached ScreenLoadingWrapper is reported before the cache is cleared;
                    // with no tracker installed nothing happens.
                    ScreenMetricsTracker tracker = (ScreenMetricsTracker)target.screenLoadingTrace;
                    if (tracker != null) {
                        LruCache2 screens = tracker.screens;
                        for (Map.Entry entry : (Set<Map.Entry>) screens.entrySet()) {
                            tracker.reportLoading((ScreenLoadingWrapper) entry.getValue());
                        }
                        screens.clear();
                    }

                    ScreenLoadingReporter milaTia = (ScreenLoadingReporter)target.milaTia;
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    result = CoroutineUtils.createFailure(e);
                }
                // A failure while reporting is logged rather than thrown, and the cache stays
                // uncleared because clear comes after the loop.
                Throwable error = Results.exceptionOrNull(result);
                if (error != null) {
                    DiagnosticsJson.reportError(target.logger, "An error occurred while caching screenLoading traces", error);
                }
                break;
        }
    }
}
