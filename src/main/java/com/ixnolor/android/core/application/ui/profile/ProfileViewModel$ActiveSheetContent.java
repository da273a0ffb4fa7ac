package com.ixnolor.android.core.application.ui.profile;

/** The sheet the profile screen shows, kept so that it is shown again after a pause. */
public enum ProfileViewModel$ActiveSheetContent {
    NONE,
    THEME_SETTINGS,
    SWITCH_ACCOUNT
}
