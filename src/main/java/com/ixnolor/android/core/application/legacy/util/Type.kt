/*
 * Two plain constants, EXPANDABLE and NO_PADDING, with no fields or behaviour.
 */
package com.ixnolor.android.core.application.legacy.util

enum class Type {
    EXPANDABLE,
    NO_PADDING
}
