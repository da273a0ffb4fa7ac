package com.ixnolor.android.core.platform.data.entities.generated.user

import com.squareup.moshi.JsonClass
import app.profile.Identifiable

/**
 * Every property has a default, so the adapter can leave any key missing from the JSON at its
 * initial value.
 */
@JsonClass(generateAdapter = true)
class UserAccountEntryJson : Identifiable {

    override var id: Int = 0

    var domain: String = ""
    var displayDomain: String = ""
    var branch: String? = null
    var username: String? = null

    var isActive: Boolean = false

    override val isEnabled get() = isActive
    override val title get() = displayDomain
    override val subtitle get() = domain
    override val imageUrl get() = username
    override val key get() = branch
}
