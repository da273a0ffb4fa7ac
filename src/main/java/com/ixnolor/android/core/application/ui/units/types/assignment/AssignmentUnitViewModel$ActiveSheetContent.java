package com.ixnolor.android.core.application.ui.units.types.assignment;

/** The sheet an assignment screen shows, kept so that it is shown again after a pause. */
public enum AssignmentUnitViewModel$ActiveSheetContent {
    NONE,
    CAMERA_MENU,
    INSTRUCTOR_REPLY,
    USER_REPLY
}
