/*
 * Lookup table that turns a custom recording action into a switch case number: STOP_DELETE 1,
 * STOP_KEEP 2, STOP_TRIM_KEEP 3.
 */
package app.screenrecording;

import com.instabug.library.internal.video.ScreenRecordingServiceAction$CustomeActions;

public abstract class RecordingActionSwitchMap {
    /**
     * Indexed by ordinal and sized to the constant count; any constant not set below keeps 0,
     * which matches no case label.
     */
    public static final int[] $SwitchMap$com$instabug$library$internal$video$ScreenRecordingServiceAction$CustomeActions = new int[ScreenRecordingServiceAction$CustomeActions.values().length];

    // Constants missing at runtime are skipped
    static {
        try {
            $SwitchMap$com$instabug$library$internal$video$ScreenRecordingServiceAction$CustomeActions[ScreenRecordingServiceAction$CustomeActions.STOP_DELETE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$instabug$library$internal$video$ScreenRecordingServiceAction$CustomeActions[ScreenRecordingServiceAction$CustomeActions.STOP_KEEP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$instabug$library$internal$video$ScreenRecordingServiceAction$CustomeActions[ScreenRecordingServiceAction$CustomeActions.STOP_TRIM_KEEP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
