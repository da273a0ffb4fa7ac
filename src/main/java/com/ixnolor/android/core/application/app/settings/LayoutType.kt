/*
 * Two ways of laying out items: as a list or as a grid.
 */
package com.ixnolor.android.core.application.app.settings

enum class LayoutType {
    LIST,
    GRID
}
