package com.instabug.crash.models;

/**
 * A crash report's upload stage, kept by name in crashes_table's crash_state column: the report
 * itself is sent, then its logs, then its attachments (a new crash is stored at the report's stage; each step's
 * success moves it to the next: InstabugDispatcher kind 10, TaggedHandler kind 11).
 */
public enum a$a {
    REPORT_READY_TO_BE_UPLOADED,
    LOGS_READY_TO_BE_UPLOADED,
    ATTACHMENTS_READY_TO_BE_UPLOADED
}
