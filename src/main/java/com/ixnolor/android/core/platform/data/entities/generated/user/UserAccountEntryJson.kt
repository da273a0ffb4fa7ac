/*
 * Mutable Moshi-mapped account entry exposed through Identifiable: isActive answers isEnabled,
 * displayDomain the title, domain the subtitle, username the image URL and branch the key, and
 * every field starts at a default.
 */
package com.ixnolor.android.core.platform.data.entities.generated.user

import com.squareup.moshi.JsonClass
import app.profile.Identifiable

@JsonClass(generateAdapter = true)
class UserAccountEntryJson : Identifiable {

    @JvmField var id: Int = 0
    override fun getId(): Int = id

    var domain: String = ""
    var displayDomain: String = ""
    var branch: String? = null
    var username: String? = null

    var isActive: Boolean = false

    override fun isEnabled() = isActive
    override fun getTitle() = displayDomain
    override fun getSubtitle() = domain
    override fun getImageUrl() = username
    override fun getKey() = branch
}
