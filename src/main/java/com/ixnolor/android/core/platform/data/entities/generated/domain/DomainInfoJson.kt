/*
 * Holds the domain information read from JSON, including its branch list, single sign-on settings
 * and social login settings, with the last three stored in renamed properties.
 */
package com.ixnolor.android.core.platform.data.entities.generated.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DomainInfoJson {
  var domain: String? = null
  var effectiveDomain: String? = null
  var language: String? = null
  var branchName: String? = null

  /** The JSON key "branches" fills _branches, and getBranches() exposes a copy of it. */
  @Json(name = "branches")
  var _branches: List<BranchJson>? = null

  @Json(name = "sso")
  var _sso: DomainSSOJson? = null

  @Json(name = "social_login")
  var _social_login: DomainSocialLoginJson? = null

  /**
   * Returns null when _branches is null, and changes to the returned list do not reach _branches.
   */
  public fun getBranches(): ArrayList<BranchJson>? = _branches?.let { ArrayList(it) }

  public fun getSso(): DomainSSOJson? = _sso
}
