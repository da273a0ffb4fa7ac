/*
 * When a unit may be repeated: never, always or failed.
 */
package com.ixnolor.android.core.domain.entities.unit

enum class RepeatableWhen {
    never,
    always,
    failed
}
