/*
 * Maps UnitType ordinals to switch case numbers, test to 1 and survey to 2, leaving every other
 * type at 0. A constant that is absent at run time raises NoSuchFieldError, which is caught so
 * that entry stays 0.
 */
package app.unit.ui;

import com.ixnolor.android.core.domain.entities.unit.UnitType;

public abstract class UnitTypeSwitchMap {
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$unit$UnitType;

    static {
        int[] map = new int[UnitType.values().length];
        try {
            map[UnitType.test.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[UnitType.survey.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ixnolor$android$core$domain$entities$unit$UnitType = map;
    }
}
