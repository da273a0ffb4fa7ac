/*
 * Updates the default ReproModeState from entry 6 of a modes map; an absent or null entry leaves
 * both flags as they were.
 */
package settings;

import app.jobs.MapConsumer;

import java.util.Map;

import app.kotlin.checks.Intrinsics;

public final class ReproModesListener implements MapConsumer {
    @Override
    public final void accept(Map modesMap) {
        Intrinsics.checkNotNullParameter(modesMap, "modesMap");
        // The key is boxed to Integer 6, and the value must be an Integer or the cast throws;
        // negative values clear both flags, as 0 does.
        Number mode = (Integer) modesMap.get(6);
        if (mode != null) {
            int value = mode.intValue();
            ReproModeSettings settings = (ReproModeSettings) ConfigHolder.getDefault();
            // Mode 0 clears both flags, 1 sets only rensaFenMode, and 2 or more sets both.
            boolean isEnabled = value > 0;
            ((ReproModeState) settings).rensaFenMode = isEnabled;
            boolean isEnabledDebug = value > 1;
            ((ReproModeState) settings).rensaFenEnabled = isEnabledDebug;
        }
    }
}
