package producers;

import androidx.emoji2.text.w_2;

import apm.UiLoadingMetric;

/** Makes a screen's loading metric from the times captured at its stages. */
public interface Producer {
    UiLoadingMetric buildMetrics(w_2[] marks);
}
