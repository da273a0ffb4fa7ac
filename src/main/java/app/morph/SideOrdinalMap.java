/*
 * Maps each Side constant's ordinal to a case number (Top 1, Start 2, End 3, Bottom 4) for
 * switches on Side; any other ordinal stays 0.
 */
package app.morph;

import com.ixnolor.android.core.application.util.view.morphable.Side;

public abstract class SideOrdinalMap {
    public static final int[] $SwitchMap$com$ixnolor$android$core$application$util$view$morphable$Side;

    static {
        int[] ordinals = new int[Side.values().length];
        // A NoSuchFieldError for one constant leaves its slot at 0 rather than failing class
        // setup.
        try {
            ordinals[Side.Top.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Side.Start.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Side.End.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Side.Bottom.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$application$util$view$morphable$Side = ordinals;
    }
}
