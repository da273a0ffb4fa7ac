/*
 * SSO integration kinds, each paired with a fixed integer rawValue from 0 to 4.
 */
package com.ixnolor.android.core.domain.entities.domain

enum class SSOIntegrationType(val rawValue : Int) {
    NONE(0),
    RMUNIFY(1),
    SAML20(2),
    LDAP(3),
    OPENID(4)
}
