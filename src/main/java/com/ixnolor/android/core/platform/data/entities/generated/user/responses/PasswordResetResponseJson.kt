/*
 * Holds the single nullable success flag of a password reset reply, filled by its generated Moshi
 * adapter.
 */
package com.ixnolor.android.core.platform.data.entities.generated.user.responses

import com.squareup.moshi.JsonClass
import responses.PasswordResetResponse

@JsonClass(generateAdapter = true)
class PasswordResetResponseJson: PasswordResetResponse {
    var success: Boolean? = null
}
