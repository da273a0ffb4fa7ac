package com.ixnolor.android.core.platform.content;

/** Flags a unit's loaded content carries beside its url (UnitContent.extraInfo). */
public enum UnitContentExtraInfo {
    DOCUMENT_UNIT_THAT_CANNOT_BE_VIEWED_ON_ANDROID
}
