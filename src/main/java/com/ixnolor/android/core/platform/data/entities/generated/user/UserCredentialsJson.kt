package com.ixnolor.android.core.platform.data.entities.generated.user

import com.squareup.moshi.JsonClass

/** The payload read and written by UserCredentialsJsonJsonAdapter: it has no keys. */
@JsonClass(generateAdapter = true)
class UserCredentialsJson
