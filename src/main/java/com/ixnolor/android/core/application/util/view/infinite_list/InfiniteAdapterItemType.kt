/*
 * Names the kinds of rows an infinite list adapter can show.
 */
package com.ixnolor.android.core.application.util.view.infinite_list

enum class InfiniteAdapterItemType {
    NORMAL,
    LOADER,
    SECTION,
    TRY_AGAIN
}
