/*
 * Mutable Moshi-mapped account record that stores token, phpSessionCookieValue and password beside
 * the same domain, branch, id and isActive data as the entry type, with the same Identifiable
 * mapping; isActive and setActive give method access to the public isActive field.
 */
package com.ixnolor.android.core.platform.data.entities.generated.user

import com.squareup.moshi.JsonClass
import app.profile.Identifiable

@JsonClass(generateAdapter = true)
class UserAccountJson : Identifiable {

    @JvmField var token: String? = null
    @JvmField var phpSessionCookieValue: String? = null
    @JvmField var password: String? = null
    @JvmField var username: String? = null

    @JvmField var id: Int = 0
    override fun getId(): Int = id
    @JvmField var domain: String = ""
    @JvmField var displayDomain: String = ""
    @JvmField var branch: String? = null
    @JvmField var isActive: Boolean = false

    fun isActive() = isActive
    fun setActive(active: Boolean) {
        isActive = active
    }
    override fun isEnabled() = isActive
    override fun getTitle() = displayDomain
    override fun getSubtitle() = domain
    override fun getImageUrl() = username
    override fun getKey() = branch
}
