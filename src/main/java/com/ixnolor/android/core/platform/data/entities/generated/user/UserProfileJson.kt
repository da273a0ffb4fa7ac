package com.ixnolor.android.core.platform.data.entities.generated.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.platform.data.entities.generated.course.CourseProgressJson
import com.ixnolor.android.core.platform.data.entities.generated.course.gamification.GamificationJson
import app.course.model.CourseStats
import domain.Stats
import app.profile.Profile
import app.profile.ProfileFlags

@JsonClass(generateAdapter = true)
class UserProfileJson : Profile {

    // -------------------------------------------------------------------------------------- META
    override var id: Int = 0


    // --------------------------------------------------------------------------------- PROFILE INFO
    override var name: String? = null
    var surname: String? = null
    var nameFormatted: String? = null
    var emailAddress: String? = null
    override var description: String? = null

    // ------------------------------------------------------------------------------------ PROGRESS
    @Json(name = "gamification") var _gamification: GamificationJson? = null
    var avatar: String? = null
    @Json(name = "courseProgress") var _courseProgress: CourseProgressJson? = null
    override var certificationsCount: Int? = null

    // --------------------------------------------------------------------------------------- OTHER
    var dateFormat: String? = null
    var loginKey: String? = null
    var systemTime: Int? = null


    // ---------------------------------------------------------------------------------- PERMISSIONS
    @Json(name = "permissions") var _permissions: UserProfilePermissionsJson? = null


    // ------------------------------------------------------------------------------ TERMS AND POLICY
    var terms: Boolean? = null
    var termsAccepted: Boolean? = null


    // --------------------------------------------------------------------------------- ABSTRACTIONS
    override val age get() = systemTime
    override val isPremium: Boolean? get() = terms
    override val isVerified get() = termsAccepted
    override val email get() = dateFormat
    override val locale get() = loginKey
    override val timezone get() = avatar
    override val avatarUrl get() = surname
    override val bio get() = nameFormatted
    override val phone get() =  emailAddress

    // ---- Nested --------------------------------------------------------------------------------
    override val account get() = _courseProgress as? CourseStats
    override val stats get() = _gamification  as? Stats
    override val settings get() = _permissions as? ProfileFlags
    // --------------------------------------------------------------------------------------------
}
