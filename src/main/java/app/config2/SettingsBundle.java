/*
 * Pairs a ModeSource with a Settings2, keeping both constructor arguments in final fields without
 * checks.
 */
package app.config2;

import app.featureflags.Settings2;

public final class SettingsBundle {
    public final ModeSource modeSource;
    public final Settings2 settings;

    public SettingsBundle(ModeSource modeSource, Settings2 settings2) {
        this.modeSource = modeSource;
        this.settings = settings2;
    }
}
