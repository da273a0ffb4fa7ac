package com.instabug.crash.models;

/**
 * A crash report's upload stage, kept by name in crashes_table's crash_state column: the report
 * itself is sent, then its logs, then its attachments.
 */
public enum a$a {
    LOGS_READY_TO_BE_UPLOADED,
    ATTACHMENTS_READY_TO_BE_UPLOADED
}
