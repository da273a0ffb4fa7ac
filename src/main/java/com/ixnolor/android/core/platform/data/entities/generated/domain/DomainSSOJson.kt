package com.ixnolor.android.core.platform.data.entities.generated.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.domain.SSOIntegrationType

/** The payload read and written by DomainSSOJsonJsonAdapter. */
@JsonClass(generateAdapter = true)
class DomainSSOJson {

    @Json(name = "sso_disable_normal_login")
    var disableNormalLogin: Boolean? = null

    @Json(name = "sso_integration_type")
    var integrationType: SSOIntegrationType? = null

    @Json(name = "sso_integration_type_label")
    var integrationTypeLabel: String? = null

    @Json(name = "sso_integration_url")
    var integrationUrl: String? = null
}
