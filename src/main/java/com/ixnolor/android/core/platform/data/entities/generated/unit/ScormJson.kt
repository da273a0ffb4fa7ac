/*
 * Holds the top-level SCORM record read from JSON and presents it through UnitInfo. Each read-only
 * override returns one mutable field below; for example, title returns lessonLocation and duration
 * returns studentId. completionRules returns the nested scorm_extra object cast to UnitDetails,
 * and it is null when that object is absent or is not a UnitDetails.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import app.unit.model.UnitDetails
import model.UnitInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ScormJson : UnitInfo {
    override val duration: Int?
        get() = studentId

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

    override var commitUrl: String? = null
    override var dataFromLms: String? = null
    override var lessonStatus: String? = null
    override var lessonLocation: String? = null
    override var studentId: Int? = null
    override var studentName: String? = null
    override var suspendData: String? = null
    override var totalTime: String? = null

    override var objectives: Boolean? = null

    /**
     * Read and written under the JSON key scorm_extra rather than the property name.
     */
    @Json(name = "scorm_extra")
    var _scorm_extra: ScormExtraJson? = null
}
