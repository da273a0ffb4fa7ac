/*
 * Builds the table that setUnit switches on, mapping UnitCompletionStatus ordinals to case labels
 * 1 to 6 for completed, failed, incomplete, pending, not_attempted and unknown, in that order.
 */
package app.craft;

import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;

public abstract class UnitStatusSwitchMap {
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$unit$UnitCompletionStatus;

    // maps each status ordinal to its case label
    static {
        // A slot whose constant is missing at run time stays 0 because its NoSuchFieldError is
        // swallowed, and setUnit throws on a label of 0.
        final int[] map = new int[UnitCompletionStatus.values().length];
        try {
            map[UnitCompletionStatus.completed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[UnitCompletionStatus.failed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[UnitCompletionStatus.incomplete.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[UnitCompletionStatus.pending.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[UnitCompletionStatus.not_attempted.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[UnitCompletionStatus.unknown.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$domain$entities$unit$UnitCompletionStatus = map;
    }
}
