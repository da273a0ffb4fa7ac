package com.instabug.crash.models;

/** The upload stage of a crash report, stored by name in its crash_state column. */
public enum a$a {
    LOGS_READY_TO_BE_UPLOADED,
    ATTACHMENTS_READY_TO_BE_UPLOADED
}
