/*
 * Holds one captions track read from JSON and maps url, lang and label to getContent,
 * getDisplayName and getAlias.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import model.CaptionsEntry

import app.unit.model.UnitFile
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CaptionsEntryJson: UnitFile, CaptionsEntry{
    override var file_id: Int? = null

    @JvmField var url: String? = null
    override fun getContent(): String? {
        return url
    }
    @JvmField var lang: String? = null

    override fun getDisplayName(): String? {
        return lang
    }

    @JvmField var label: String? = null

    override fun getAlias(): String? {
        return label
    }
}
