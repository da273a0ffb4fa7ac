/*
 * Builds a table from each AssignmentUnitViewModel$EditingState ordinal to a fixed 1-based
 * position in the order TEXT, AUDIO, NONE, PENDING, FILE, CAMERA. Here TEXT maps to 1 and AUDIO to
 * 2, unlike in the other two tables.
 */
package app.assignment;

import com.ixnolor.android.core.application.ui.units.types.assignment.AssignmentUnitViewModel$EditingState;

// Switch indices for editing states: TEXT, AUDIO, NONE, PENDING, FILE, CAMERA
public abstract class EditingStateOrdinalMapThree {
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
            is[AssignmentUnitViewModel$EditingState.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AssignmentUnitViewModel$EditingState.AUDIO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AssignmentUnitViewModel$EditingState.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AssignmentUnitViewModel$EditingState.PENDING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[AssignmentUnitViewModel$EditingState.FILE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[AssignmentUnitViewModel$EditingState.CAMERA.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$application$ui$units$types$assignment$AssignmentUnitViewModel$EditingState = is;
    }
}
