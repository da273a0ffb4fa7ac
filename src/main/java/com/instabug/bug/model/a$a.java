package com.instabug.bug.model;

/**
 * A bug report's upload stage, kept by name in bugs_table's bug_state column: the report itself
 * is sent, then its logs, then its attachments (BugUploadObserver's modes 0, 1, 2: each success moves the stored bug
 * to the next stage; BugQuery.refresh starts a stored bug at its stage, a new one at the report).
 */
public enum a$a {
    REPORT_READY_TO_BE_UPLOADED,
    LOGS_READY_TO_BE_UPLOADED,
    ATTACHMENTS_READY_TO_BE_UPLOADED
}
