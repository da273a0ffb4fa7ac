package com.ixnolor.android.core.platform.data.entities.generated.unit

import app.unit.model.UnitDetails
import model.UnitInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The interface properties are read-only views over the vars below, so changing a var changes its
 * view too.
 */
@JsonClass(generateAdapter = true)
class ScormJson : UnitInfo {
    override val duration: Int?
        get() = studentId

    /**
     * This is null when no extra was read, or when the stored extra is not a UnitDetails.
     */
    override val completionRules: UnitDetails?
        get() = _scorm_extra as? UnitDetails

    override val order: String?
        get() = totalTime

    override val title: String?
        get() = lessonLocation

    override val description: String?
        get() = commitUrl

    override val url: String?
        get() = lessonStatus

    override val subtitle: String?
        get() = dataFromLms

    override val isEnabled: Boolean?
        get() = objectives

    override val code: String?
        get() = suspendData

    override val location: String?
        get() = studentName

    var commitUrl: String? = null
    var dataFromLms: String? = null
    var lessonStatus: String? = null
    var lessonLocation: String? = null
    var studentId: Int? = null
    var studentName: String? = null
    var suspendData: String? = null
    var totalTime: String? = null

    var objectives: Boolean? = null

    /**
     * Maps the JSON key scorm_extra onto this underscore-prefixed property.
     */
    @Json(name = "scorm_extra")
    var _scorm_extra: ScormExtraJson? = null
}
