/*
 * A lookup table that turns the ordinal of each InstabugVideoRecordingButtonPosition constant into
 * a fixed case number, from 1 for bottom left to 4 for bottom right, so a switch can branch on
 * those numbers. The array is sized from values() when the class loads, and any slot left unset
 * stays 0.
 */
package app.gesture;

import com.instabug.library.invocation.util.InstabugVideoRecordingButtonPosition;

public abstract class RecordingButtonPositionMap {
    public static final int[] $SwitchMap$com$instabug$library$invocation$util$InstabugVideoRecordingButtonPosition = new int[InstabugVideoRecordingButtonPosition.values().length];

    static {
        // Each entry has its own try block. If a constant is absent from the library at run time,
        // the NoSuchFieldError leaves only that slot at 0, and the other entries are still filled.
        try {
            $SwitchMap$com$instabug$library$invocation$util$InstabugVideoRecordingButtonPosition[InstabugVideoRecordingButtonPosition.BOTTOM_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$instabug$library$invocation$util$InstabugVideoRecordingButtonPosition[InstabugVideoRecordingButtonPosition.TOP_LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$instabug$library$invocation$util$InstabugVideoRecordingButtonPosition[InstabugVideoRecordingButtonPosition.TOP_RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$instabug$library$invocation$util$InstabugVideoRecordingButtonPosition[InstabugVideoRecordingButtonPosition.BOTTOM_RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
