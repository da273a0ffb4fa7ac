package com.ixnolor.android.core.application.ui.units.types.ilt;

/** Why an ILT unit's sessions could not be loaded or changed. */
public enum IltUnitViewModel$Error {
    UNKNOWN
}
