package com.ixnolor.android.core.platform.util

/**
 * Chooses which occurrence to take when a pattern matches more than once.
 */
enum class RegExMatch {

    /**
     * Select first occurrence.
     */
    FIRST,

    /**
     * Select last occurrence.
     */
    LAST

}
