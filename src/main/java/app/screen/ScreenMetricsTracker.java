/*
 * Keeps loading handlers for recent screens in an LruCache2 keyed by screen name. updateMetric
 * fills a metric slot that still holds a ZeroTimeCapture. reportLoading asks the handler's
 * provider for a TimeSpan and, if the span is positive and the filter accepts it, records it
 * through TaskDispatcher.insertUiLoading.
 */
package app.screen;

import androidx.emoji2.text.w_2;

import api.ValueSupplier;
import app.function2.Predicate;
import app.kotlin.checks.Intrinsics;
import loading.MetricProvider;
import loading.UiLoadingMetricHandler;
import app.metrics.ZeroTimeCapture;
import timing.TimeSpan;
import app.tracing.TaskDispatcher;
import app.util.LruCache2;

public final class ScreenMetricsTracker {
	public final ValueSupplier clock;
	public final TaskDispatcher reporter;
	public final Predicate filter;
	public final LruCache2 screens;

	public ScreenMetricsTracker(ValueSupplier clock, TaskDispatcher reporter, TaskDispatcher filter) {
		this.clock = clock;
		this.reporter = reporter;
		this.filter = filter;
		this.screens = new LruCache2(5);
	}

	public final void updateMetric(String screenName, w_2 timeMetric, int index) {
		Intrinsics.o(timeMetric, "timeMetric");
		ScreenLoadingWrapper wrapper = (ScreenLoadingWrapper) screens.get(screenName);
		UiLoadingMetricHandler handler = null;
		if (wrapper != null) {
			handler = wrapper.handler;
		}

		if (handler != null) {
			w_2[] metrics = handler.metrics;
			// An uncached screen, or an index outside metrics such as 3 for a three-slot array, is
			// ignored without error.
			if (index >= 0 && index < metrics.length) {
				boolean replaceable;
				if (handler.metrics[index] instanceof ZeroTimeCapture) {
					replaceable = true;
				} else {
					replaceable = false;
				}

				// Once a slot holds a metric that is not a ZeroTimeCapture, later updates for that
				// index leave it unchanged.
				if (replaceable) {
					handler.metrics[index] = timeMetric;
				}
			}

		}
	}

	public final void reportLoading(ScreenLoadingWrapper wrapper) {
		UiLoadingMetricHandler handler = wrapper.handler;
		MetricProvider provider = handler.metricProvider;
		TimeSpan timeSpan = null;

		if (provider != null) {
			timeSpan = provider.getTimeSpan(handler.metrics);
			// Both ends must be positive, so a span with start 120 and end 0 is dropped, as are a
			// null result and a missing provider.
			if (!(timeSpan != null && (timeSpan.start > 0L && timeSpan.end > 0L))) {
				timeSpan = null;
			}
		}

		if (timeSpan != null) {
			TimeSpan res = timeSpan;
			// The filter can still reject a valid span before it is stored under the wrapper's
			// milaTiaId.
			if (!this.filter.test(timeSpan)) {
				res = null;
			}

			if (res != null) {
				TaskDispatcher.insertUiLoading(res, wrapper.milaTiaId);
			}
		}
	}
}
