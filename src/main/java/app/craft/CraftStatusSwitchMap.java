/*
 * Builds a lookup from CraftUnitViewModel.CompletionStatus ordinals to switch case labels, with
 * INCOMPLETE giving 1, COMPLETE 2 and FAILED 3.
 */
package app.craft;


public abstract class CraftStatusSwitchMap {
    public static final int[] $SwitchMap$com$ixnolor$android$core$application$ui$units$types$craft$CraftUnitViewModel$CompletionStatus;

    // maps each status ordinal to its case label
    static {
        // The table is sized by the enum's constant count at run time, and a slot whose constant
        // is missing stays 0 because its NoSuchFieldError is caught and skipped.
        final int[] map = new int[CraftUnitViewModel.CompletionStatus.values().length];
        try {
            map[CraftUnitViewModel.CompletionStatus.INCOMPLETE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CraftUnitViewModel.CompletionStatus.COMPLETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[CraftUnitViewModel.CompletionStatus.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$application$ui$units$types$craft$CraftUnitViewModel$CompletionStatus = map;
    }
}
