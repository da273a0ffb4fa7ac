package com.instabug.bug.model;

/**
 * A bug report's upload stage, kept by name in bugs_table's bug_state column: the report itself
 * is sent, then its logs, then its attachments.
 */
public enum a$a {
    LOGS_READY_TO_BE_UPLOADED,
    ATTACHMENTS_READY_TO_BE_UPLOADED
}
