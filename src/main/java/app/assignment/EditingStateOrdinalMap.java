/*
 * Builds a table from each AssignmentUnitViewModel$EditingState ordinal to a fixed 1-based
 * position in the order NONE, PENDING, TEXT, FILE, CAMERA, AUDIO, so TEXT maps to 3. The positions
 * do not depend on the enum's own ordinal order.
 */
package app.assignment;

import com.ixnolor.android.core.application.ui.units.types.assignment.AssignmentUnitViewModel$EditingState;

// Switch indices for editing states: NONE, PENDING, TEXT, FILE, CAMERA, AUDIO
public abstract class EditingStateOrdinalMap {
    /**
     * Its length equals the number of enum constants, so every ordinal is in range; a constant not
     * listed keeps 0.
     */
    public static final int[] $SwitchMap$com$ixnolor$android$core$application$ui$units$types$assignment$AssignmentUnitViewModel$EditingState;

    static {
        int[] is = new int[AssignmentUnitViewModel$EditingState.values().length];
        // Each store sits in its own try, so a constant missing at run time only leaves its slot
        // at 0 while the others are still filled.
        try {
            is[AssignmentUnitViewModel$EditingState.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AssignmentUnitViewModel$EditingState.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AssignmentUnitViewModel$EditingState.TEXT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AssignmentUnitViewModel$EditingState.FILE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[AssignmentUnitViewModel$EditingState.CAMERA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[AssignmentUnitViewModel$EditingState.AUDIO.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$application$ui$units$types$assignment$AssignmentUnitViewModel$EditingState = is;
    }
}
