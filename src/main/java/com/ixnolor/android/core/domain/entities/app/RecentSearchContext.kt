/*
 * Holds recent search contexts, with UNIFIED as the only constant declared.
 */
package com.ixnolor.android.core.domain.entities.app

enum class RecentSearchContext {
    UNIFIED
}
