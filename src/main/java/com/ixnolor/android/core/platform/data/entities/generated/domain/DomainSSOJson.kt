package com.ixnolor.android.core.platform.data.entities.generated.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.domain.SSOIntegrationType

/** The payload read and written by DomainSSOJsonJsonAdapter. */
@JsonClass(generateAdapter = true)
class DomainSSOJson {

    /** SSO only: the domain turns normal login off (the login steps read it as enabled). */
    @JvmField var enabled: Boolean? = null

    /** The integration type (the login steps read it as type). */
    @JvmField var type: SSOIntegrationType? = null

    /** The integration page, whose cookies hold the web session (the login steps read it as ssoDomain). */
    @JvmField var ssoDomain: String? = null

    @Json(name = "sso_disable_normal_login")
    var disableNormalLogin: Boolean?
        get() = enabled
        set(value) { enabled = value }

    @Json(name = "sso_integration_type")
    var integrationType: SSOIntegrationType?
        get() = type
        set(value) { type = value }

    @Json(name = "sso_integration_type_label")
    var integrationTypeLabel: String? = null

    @Json(name = "sso_integration_url")
    var integrationUrl: String?
        get() = ssoDomain
        set(value) { ssoDomain = value }
}
