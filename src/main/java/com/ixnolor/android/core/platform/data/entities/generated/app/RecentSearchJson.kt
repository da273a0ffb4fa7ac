/*
 * Holds one recent search as mutable JSON-mapped fields and serves them through
 * RecentSearchSource, with query returned as the search text.
 */
package com.ixnolor.android.core.platform.data.entities.generated.app

import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.app.RecentSearchContext
import app.download.RecentSearchSource

@JsonClass(generateAdapter = true)
class RecentSearchJson : RecentSearchSource {

    // General

    var context: RecentSearchContext = RecentSearchContext.UNIFIED
    @JvmField var id: String = ""
    override fun getId(): String = id

    // Data

    var query: String = ""
    @JvmField var timestamp: Long = 0
    override fun getTimestamp(): Long = timestamp

    override fun getRecentSearchContext(): RecentSearchContext = context

    override fun getSearchText(): String = query
}
