package com.ixnolor.android.core.platform.data.entities.generated.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The payload read and written by DomainSocialLoginJsonJsonAdapter. */
@JsonClass(generateAdapter = true)
class DomainSocialLoginJson {

    var facebook: Boolean? = null

    var google: Boolean? = null

    var linkedin: Boolean? = null
}
