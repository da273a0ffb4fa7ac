/*
 * A domain user as the server sends it, typed as DomainUser for the rest of the app.
 */
package com.ixnolor.android.core.platform.data.entities.generated.domain

import com.ixnolor.android.core.domain.entities.domain.DomainUser

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The payload read and written by DomainUserJsonJsonAdapter. */
@JsonClass(generateAdapter = true)
class DomainUserJson  : DomainUser{

    /**
     * The avatar key holds a URL.
     */
    @Json(name = "avatar")
    var avatarUrl: String? = null

    /**
     * The JSON key id maps here; it stays 0 when that key is absent.
     */
    @Json(name = "id")
    var userId: Int = 0

    var name: String? = null

    @Json(name = "name_formatted")
    var nameFormatted: String? = null

    var surname: String? = null
}
