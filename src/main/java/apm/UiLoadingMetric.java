package apm;

import java.util.LinkedHashMap;
import java.util.Map;

/** How long a screen took to load (apm_ui_loading), with the duration of each stage by name. */
public final class UiLoadingMetric {
    public long id;
    public long durationMicro;
    public long startTimestamp;
    public String type;
    public Map stages;

    /** Keeps a stage's duration (or start) under its name. */
    public void addMetric(long value, String name) {
        if (stages == null) {
            stages = new LinkedHashMap();
        }
        stages.put(name, Long.valueOf(value));
    }
}
