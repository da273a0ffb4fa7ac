/*
 * Carries the terms flag, terms text and accepted flag of a reply, all null until the Moshi
 * adapter assigns them.
 */
package com.ixnolor.android.core.platform.data.entities.generated.user.responses

import com.squareup.moshi.JsonClass
import responses.TermsResponse

@JsonClass(generateAdapter = true)
class TermsResponseJson: TermsResponse {
    var terms: Boolean? = null
    var termsText: String? = null
    var accepted: Boolean? = null
}
