package com.ixnolor.android.core.application.ui.unified_search;

/** Which results of unified search are fetched again from the server. */
public enum UnifiedSearchViewModel$ServerRefresh {
    NONE,
    COURSES_AND_UNITS,
    FILES,
    ALL
}
