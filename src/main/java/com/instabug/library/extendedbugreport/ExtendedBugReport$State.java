package com.instabug.library.extendedbugreport;

/** The extended bug report's state as the app sets it: off, or on with its extra fields required or optional. */
public enum ExtendedBugReport$State {
    ENABLED_WITH_REQUIRED_FIELDS,
    ENABLED_WITH_OPTIONAL_FIELDS,
    DISABLED
}
