/*
 * Holds the nullable accepted flag of a terms-acceptance reply, filled through its generated Moshi
 * adapter.
 */
package com.ixnolor.android.core.platform.data.entities.generated.user.responses

import com.squareup.moshi.JsonClass
import responses.TermsAcceptanceResponse

@JsonClass(generateAdapter = true)
class TermsAcceptanceResponseJson: TermsAcceptanceResponse {
    var accepted: Boolean? = null
}
