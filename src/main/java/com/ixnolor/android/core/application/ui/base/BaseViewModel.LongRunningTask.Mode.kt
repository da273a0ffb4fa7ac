package com.ixnolor.android.core.application.ui.base

/**
 * Declaration order fixes each constant's ordinal, so reordering changes ordinal-based results.
 */
enum class Mode {
            FLAT_MAP,
            SWITCH_MAP
        }
