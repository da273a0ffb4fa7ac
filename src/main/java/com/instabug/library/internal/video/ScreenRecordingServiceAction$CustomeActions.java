package com.instabug.library.internal.video;

/** What the screen recording service does with the recording when it stops: delete it, keep it, or keep it trimmed. */
public enum ScreenRecordingServiceAction$CustomeActions {
    STOP_DELETE,
    STOP_KEEP,
    STOP_TRIM_KEEP
}
