/*
 * Maps the ordinals of CourseListSort and LayoutType to fixed case numbers starting at 1. Both
 * tables are built once, when the class initializes.
 */
package app.courselist;

import com.ixnolor.android.core.application.app.settings.CourseListSort;
import com.ixnolor.android.core.application.app.settings.LayoutType;

// Ordinal lookup tables for switches over the settings enums
public abstract class CourseListSwitchMaps {
    public static final int[] $SwitchMap$com$ixnolor$android$core$application$app$settings$CourseListSort;
    public static final int[] $SwitchMap$com$ixnolor$android$core$application$app$settings$LayoutType;

    static {
        // Arrays are sized from values() at run time. If the enum has extra constants at run time,
        // their entries stay 0 and match no case.
        int[] sortMap = new int[CourseListSort.values().length];
        // Each entry is guarded separately. A NoSuchFieldError for a constant missing at run time
        // is swallowed, and only that entry stays 0.
        try {
            sortMap[CourseListSort.NAME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sortMap[CourseListSort.DATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sortMap[CourseListSort.STATUS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sortMap[CourseListSort.CATEGORY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$application$app$settings$CourseListSort = sortMap;
        int[] layoutMap = new int[LayoutType.values().length];
        try {
            layoutMap[LayoutType.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            layoutMap[LayoutType.GRID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$application$app$settings$LayoutType = layoutMap;
    }
}
