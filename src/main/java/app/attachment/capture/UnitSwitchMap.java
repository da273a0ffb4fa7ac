/*
 * Lookup tables from enum ordinals to case numbers. UnitType scorm gives 1 and assignment 2;
 * UnitUpdateStatus unknown, completed and failed give 1, 2 and 3; every other constant keeps 0.
 * Each table is sized by values().length so every ordinal has a slot. Each entry is set in its own
 * try block, so a NoSuchFieldError for one constant leaves its slot at 0 instead of failing the
 * static initializer.
 */
package app.attachment.capture;

import com.ixnolor.android.core.domain.entities.unit.UnitType;
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateStatus;

public abstract class UnitSwitchMap {
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$unit$UnitType;
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$unit$UnitUpdateStatus;

    static {
        int[] typeMap = new int[UnitType.values().length];
        try {
            typeMap[UnitType.scorm.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[UnitType.assignment.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$domain$entities$unit$UnitType = typeMap;
        int[] statusMap = new int[UnitUpdateStatus.values().length];
        try {
            statusMap[UnitUpdateStatus.unknown.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[UnitUpdateStatus.completed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[UnitUpdateStatus.failed.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$domain$entities$unit$UnitUpdateStatus = statusMap;
    }
}
