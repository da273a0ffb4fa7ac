package loading;

import androidx.emoji2.text.w_2;

/** The times captured at a loading screen's stages (a ZeroTimeCapture until the stage is reached) and how they make a span. */
public final class UiLoadingMetricHandler {
    public final w_2[] metrics;
    public final MetricProvider metricProvider;

    public UiLoadingMetricHandler(w_2[] metrics, MetricProvider metricProvider) {
        this.metrics = metrics;
        this.metricProvider = metricProvider;
    }
}
