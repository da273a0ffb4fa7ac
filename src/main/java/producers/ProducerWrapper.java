package producers;

import androidx.emoji2.text.w_2;

import apm.UiLoadingMetric;

import app.metrics.ZeroTimeCapture;

import loading.MetricProvider;

import timing.TimeSpan;

/**
 * A screen-loading Producer as the MetricProvider a loading screen's handler reads: the span (µs) from the start of
 * the metric it builds to its end; none when it builds none.
 */
public final class ProducerWrapper implements MetricProvider {
    /** How many stage times a loading screen captures (the producers read marks 0 to 10). */
    public static final int MARK_COUNT = 11;

    public final Producer producer;

    public ProducerWrapper(Producer producer) {
        this.producer = producer;
    }

    /** A screen's stage times before any stage is reached: each a ZeroTimeCapture, which a captured time replaces. */
    public static w_2[] unsetMarks() {
        w_2[] marks = new w_2[MARK_COUNT];
        for (int i = 0; i < MARK_COUNT; i++) {
            marks[i] = new ZeroTimeCapture();
        }
        return marks;
    }

    @Override
    public TimeSpan getTimeSpan(w_2[] metrics) {
        UiLoadingMetric metric = producer.buildMetrics(metrics);
        return metric == null ? null : new TimeSpan(metric.startTimestamp, metric.startTimestamp + metric.durationMicro);
    }
}
