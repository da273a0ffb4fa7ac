/*
 * Holds a number from 1 to 6 for each UnitCompletionStatus at the index of its ordinal, and any
 * unlisted ordinal stays 0. Each assignment has its own try, so a constant missing at run time
 * leaves its slot 0 instead of failing class initialization.
 */
package test.unit;

import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;

public abstract class UnitCompletionStatusMapping
{
    /**
     * Indexed by ordinal(). For example, the slot for failed holds 2 and the slot for
     * not_attempted holds 6.
     */
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$unit$UnitCompletionStatus;

    static {
        final int[] ordinals = new int[UnitCompletionStatus.values().length];
        try {
            ordinals[UnitCompletionStatus.completed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[UnitCompletionStatus.failed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[UnitCompletionStatus.incomplete.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[UnitCompletionStatus.pending.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[UnitCompletionStatus.unknown.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[UnitCompletionStatus.not_attempted.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$domain$entities$unit$UnitCompletionStatus = ordinals;
    }
}
