/*
 * Applies the mode stored under integer key 8 of a modes map to a config provider: values above 0
 * pause it, and values above 1 also turn on recording.
 */
package app.jobs;

import app.kotlin.checks.Intrinsics;
import app.repro.ConfigurationsProvider;

import java.util.Map;

public final class ReproModesApplier implements MapConsumer {
    public final int modeKey = 8;
    public final ConfigProvider config;

    public ReproModesApplier(ConfigurationsProvider reproConfigurationsProvider) {
        Intrinsics.checkNotNullParameter(reproConfigurationsProvider, "reproConfigurationsProvider");
        this.config = reproConfigurationsProvider;
    }

    @Override
    public final void accept(Map modesMap) {
        Intrinsics.checkNotNullParameter(modesMap, "modesMap");
        // An absent key leaves both settings untouched; for example 0 sets both false, 1 gives
        // paused true and recording false, and 2 sets both true.
        Integer num = (Integer) modesMap.get(modeKey);
        if (num != null) {
            int intValue = ((Number) num).intValue();
            boolean z = true;
            config.setPaused(intValue > 0);
            ConfigProvider config = this.config;
            if (intValue <= 1) {
                z = false;
            }
            config.setRecording(z);
        }
    }
}
