package com.ixnolor.android.core.platform.data.entities.generated.server

import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.server.ApiErrorCategory
import events.EventMessages

/**
 * api error json object
 *
 * @property message error message
 * @property type error message category
 */

@JsonClass(generateAdapter = true)
class ApiErrorJson : EventMessages {

    @JvmField
    var message: String? = null
    /**
     * This default is kept when the response has no "type" key.
     */
    @JvmField
    var type: ApiErrorCategory = ApiErrorCategory.unknown

}
