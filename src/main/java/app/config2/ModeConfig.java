/*
 * Holds two integer settings, a mode and a store limit, each backed by a SettingValue that
 * AppContainer creates from a fixed starting number and a key. getMode2 reads the mode through its
 * SettingValue, passing the matching KProperty.
 */
package app.config2;

import di.providers.AppContainer;

import kotlin.reflect.KProperty;

import prefs.SettingValue;

public final class ModeConfig implements ModeSource {
    /**
     * Getters pick their KProperty by position, so index 0 must stay mode and index 1 storeLimit.
     */
    public static final KProperty[] PROPERTIES = new KProperty[]{i0.c_2.u(ModeConfig.class, "mode", "getMode()I"), i0.c_2.u(ModeConfig.class, "storeLimit", "getStoreLimit()I")};
    public final SettingValue modeProperty;
    public final SettingValue storeLimitProperty;

    public ModeConfig() {
        this.modeProperty = AppContainer.preference(2, "mode");
        this.storeLimitProperty = AppContainer.preference(200, "limit");
    }

    public int getMode2() {
        KProperty property = PROPERTIES[0];
        return ((Number) this.modeProperty.getValue(this, property)).intValue();
    }
}
