/*
 * Builds a table once, when the class loads, indexed by each ActiveSheetContent constant's
 * ordinal. It maps NONE to 1, THEME_SETTINGS to 2 and SWITCH_ACCOUNT to 3, so a switch gets fixed
 * case numbers whatever order the enum declares its constants in.
 */
package profile;

import com.ixnolor.android.core.application.ui.profile.ProfileViewModel$ActiveSheetContent;

// Switch indices for the active sheet content, tolerant of enum constants missing at runtime.
public abstract class ProfileWhenMappings {
    public static final int[] $SwitchMap$com$ixnolor$android$core$application$ui$profile$ProfileViewModel$ActiveSheetContent;

    static {
        // Sized by the enum's constant count at load time; any constant not listed keeps Java's
        // default value of 0.
        int[] map = new int[ProfileViewModel$ActiveSheetContent.values().length];
        try {
            map[ProfileViewModel$ActiveSheetContent.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProfileViewModel$ActiveSheetContent.THEME_SETTINGS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProfileViewModel$ActiveSheetContent.SWITCH_ACCOUNT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$application$ui$profile$ProfileViewModel$ActiveSheetContent = map;
    }
}
