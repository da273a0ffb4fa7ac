/*
 * Carries the parsed domain_users array and exposes it as DomainUser items, copied into a new list
 * on each read.
 */
package com.ixnolor.android.core.platform.data.entities.generated.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.domain.DomainUser
import responses.DomainUsersResponse

@JsonClass(generateAdapter = true)
class DomainUsersResponseJson : DomainUsersResponse {

    @Json(name = "domain_users")
    var _domain_users: MutableList<DomainUserJson>? = null

    /**
     * This stays null when the JSON lacked domain_users.
     */
    override val domainUsers: List<DomainUser>?
        get() = _domain_users?.map { it as DomainUser }?.toMutableList()

}
