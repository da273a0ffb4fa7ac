/*
 * Holds a lookup table from each long-running task mode's ordinal to a small case number, so a
 * switch over the mode can dispatch on an int.
 */
package app.ui.base2;

import com.ixnolor.android.core.application.ui.base.BaseViewModel;

public abstract class LongRunningTaskModeMap {
    public static final int[] $SwitchMap$com$ixnolor$android$core$application$ui$base$BaseViewModel$LongRunningTask$Mode;

    // Maps each mode's ordinal to its switch case number.
    static {
        int[] modes = new int[BaseViewModel.LongRunningTask.Mode.values().length];
        try {
            modes[BaseViewModel.LongRunningTask.Mode.SWITCH_MAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modes[BaseViewModel.LongRunningTask.Mode.FLAT_MAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$application$ui$base$BaseViewModel$LongRunningTask$Mode = modes;
    }
}
