/*
 * Caption settings from JSON: a show flag reported by isEnabled and a list of CaptionsEntryJson
 * rules, handed to CaptionSettings callers as a new copy of the list on each read.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.unit.model.CaptionSettings
import model.CaptionsEntry

@JsonClass(generateAdapter = true)
class CaptionsJson: CaptionSettings {

    var show: Boolean? = null
    @Json(name = "entries")
    var entries: MutableList<CaptionsEntryJson>? = null
    @Transient
    var entriesCache: List<CaptionsEntryJson>? = null

    /**
     * Every element must be a CaptionsEntryJson or the cast throws ClassCastException; the
     * previous list is emptied in place before being replaced.
     */
    fun setRules(value: List<CaptionsEntry>?) {
        entries?.clear()
        entriesCache = entriesCache
        entries = value?.map { it as CaptionsEntryJson }?.toMutableList()
    }

    override fun getRules(): MutableList<CaptionsEntry>? {
        return entries?.map { it as CaptionsEntry }?.toMutableList()
    }

    override fun isEnabled(): Boolean? {
        return show
    }

}
