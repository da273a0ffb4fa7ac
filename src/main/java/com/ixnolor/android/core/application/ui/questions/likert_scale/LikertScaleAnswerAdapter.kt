package com.ixnolor.android.core.application.ui.questions.likert_scale

/**
 * Represents the position of item
 */
enum class Position {
    /**
     * Declaration order fixes each ordinal, so reordering changes ordinal-based uses.
     */
    FIRST, MIDDLE, LAST
}
