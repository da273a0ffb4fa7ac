/*
 * Holds the parsed instructor reply and multisession list of an ILT unit and exposes them through
 * the ILTModel and ILT interfaces.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import model.ILT

import app.unit.model.ILTModel
import app.unit.model.ILTSettingsModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.unit.ILTMultisession

@JsonClass(generateAdapter = true)
class ILTJson : ILTModel, ILT{

    @Transient
    private var multisessionsCache: List<ILTMultisessionJson>? = null

    @Json(name = "instructor_reply")
    var _instructor_reply: InstructorReplyJson? = null

    @Json(name = "multisessions")
    var _multisessions: List<ILTMultisessionJson>? = null

    /**
     * Null when there is no reply or when the reply does not implement ILTSettingsModel.
     */
    override fun getSettings(): ILTSettingsModel? {
        return _instructor_reply as? ILTSettingsModel
    }

    override fun getResult(): courses.UnitResult? = _instructor_reply

    /**
     * Both list getters return a fresh ArrayList copy, so changing it leaves _multisessions as it
     * was; null stays null.
     */
    override fun getSessions(): ArrayList<ILTMultisessionJson>? = _multisessions?.let { ArrayList(it) }

    override fun getItems(): ArrayList<ILTMultisession>? {
        return _multisessions?.let { ArrayList<ILTMultisession>(it) }
    }
}
