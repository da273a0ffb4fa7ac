/*
 * Moshi reads the sign-in reply into its profile, its status and terms flags and its token; every
 * property is nullable and stays null when its key is missing.
 */
package com.ixnolor.android.core.platform.data.entities.generated.user.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.platform.data.entities.generated.user.UserProfileJson

/** The payload read and written by SignInResponseJsonJsonAdapter. */
@JsonClass(generateAdapter = true)
class SignInResponseJson {

    var profile: UserProfileJson? = null

    var status: Boolean? = null

    var terms: Boolean? = null

    var token: String? = null
}
