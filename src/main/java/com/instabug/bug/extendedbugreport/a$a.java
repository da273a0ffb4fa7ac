package com.instabug.bug.extendedbugreport;

/** The extended bug report's mode: off, or on with its extra fields optional or required. */
public enum a$a {
    ENABLED_WITH_REQUIRED_FIELDS,
    ENABLED_WITH_OPTIONAL_FIELDS,
    DISABLED
}
