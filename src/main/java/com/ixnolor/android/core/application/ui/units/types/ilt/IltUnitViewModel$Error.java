package com.ixnolor.android.core.application.ui.units.types.ilt;

/**
 * Why an ILT unit's sessions could not be loaded or changed. The constants follow ILTRegistrationErrorType's order
 * (a failed registration's type gives the error of the same ordinal), which IltSessionActionHandler's dialogs branch on.
 */
public enum IltUnitViewModel$Error {
    UNKNOWN,
    INVALID_ACTION,
    SESSION_FULL,
    SESSION_EXPIRED,
    USER_NOT_IN_SESSION,
    INVALID_PERMISSIONS
}
