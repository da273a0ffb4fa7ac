package com.ixnolor.android.core.application.ui.unified_content_viewer.provider;

/** What the file viewer takes a file's address for, which picks the screen that shows it. */
public enum UriType {
    WEB,
    AUDIO,
    VIDEO,
    PDF,
    MS_DOCS,
    PICTURE,
    UNKNOWN
}
