package com.ixnolor.android.core.platform.data.entities.generated.user

import com.squareup.moshi.JsonClass
import app.profile.Identifiable

@JsonClass(generateAdapter = true)
class UserAccountJson : Identifiable {

    /**
     * Credential fields default to null. The adapter assigns them only when their key appears in
     * the JSON.
     */
    var token: String? = null
    var phpSessionCookieValue: String? = null
    var password: String? = null
    var username: String? = null

    @JvmField var id: Int = 0
    override fun getId(): Int = id
    var domain: String = ""
    var displayDomain: String = ""
    var branch: String? = null
    var isActive: Boolean = false

    override fun isEnabled() = isActive
    override fun getTitle() = displayDomain
    override fun getSubtitle() = domain
    override fun getImageUrl() = username
    override fun getKey() = branch
}
