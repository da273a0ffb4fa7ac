/*
 * Lookup tables that map enum ordinals to small case numbers, one for UnitScreenProxy.Style and
 * one for UnitCompletionStatus. Each array is sized to the number of values the enum has at run
 * time, and a constant that is not listed keeps 0, which matches no case number. The tables are
 * filled once, when the class is initialised.
 */
package app.unit.ui;

import com.ixnolor.android.core.application.ui.units.UnitScreenProxy;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;

public abstract class UnitStyleSwitchMaps {
    public static final int[] $SwitchMap$com$ixnolor$android$core$application$ui$units$UnitScreenProxy$Style;
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$unit$UnitCompletionStatus;

    static {
        // Indexing by ordinal rather than storing the constants keeps the table valid even if the
        // enum's declaration order changes.
        int[] styles = new int[UnitScreenProxy.Style.values().length];
        // Each store is wrapped on its own, so a constant missing from the enum at run time
        // (NoSuchFieldError) is skipped without losing the others.
        try {
            styles[UnitScreenProxy.Style.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            styles[UnitScreenProxy.Style.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$application$ui$units$UnitScreenProxy$Style = styles;
        // Six statuses map to 1 through 6 in the order listed; for example, pending always maps to
        // 4, whatever its actual ordinal is.
        int[] statuses = new int[UnitCompletionStatus.values().length];
        try {
            statuses[UnitCompletionStatus.completed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[UnitCompletionStatus.unknown.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[UnitCompletionStatus.incomplete.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[UnitCompletionStatus.pending.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[UnitCompletionStatus.not_attempted.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[UnitCompletionStatus.failed.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$domain$entities$unit$UnitCompletionStatus = statuses;
    }
}
