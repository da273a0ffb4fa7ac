package loading;

import androidx.emoji2.text.w_2;

import timing.TimeSpan;

/** Makes a screen's loading span from the times captured at its stages. */
public interface MetricProvider {
    TimeSpan getTimeSpan(w_2[] metrics);
}
