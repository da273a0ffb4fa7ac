/*
 * Callback pair that the battery and power-save receivers call with new values.
 */
package app.battery;

public interface BatteryStateListener {
    void onBatteryLevelChanged(int level);

    void onPowerSaveModeChanged(boolean isPowerSaveMode);
}
