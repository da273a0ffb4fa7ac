/*
 * Converts SSOIntegrationType to and from its integer code for Moshi: 0 to 4 stand for NONE,
 * RMUNIFY, SAML20, LDAP and OPENID in that order.
 */
package com.ixnolor.android.core.platform.data.json.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.ixnolor.android.core.domain.entities.domain.SSOIntegrationType

class SSOIntegrationTypeAdapter {

    @FromJson
    fun fromJson(type: Int): SSOIntegrationType? {
        // Any code outside 0 to 4 reads as null rather than an error; for example, 7 gives null.
        return when (type) {
            0 -> SSOIntegrationType.NONE
            1 -> SSOIntegrationType.RMUNIFY
            2 -> SSOIntegrationType.SAML20
            3 -> SSOIntegrationType.LDAP
            4 -> SSOIntegrationType.OPENID
            else -> null
        }
    }

    @ToJson
    fun toJson(type: SSOIntegrationType?): Int? {
        // A null type returns null, and LDAP, for example, returns 3.
        return when (type) {
            SSOIntegrationType.NONE -> 0
            SSOIntegrationType.RMUNIFY -> 1
            SSOIntegrationType.SAML20 -> 2
            SSOIntegrationType.LDAP -> 3
            SSOIntegrationType.OPENID -> 4
            else -> null
        }
    }
}
