/*
 * Wraps a list of messages and a total count as read from JSON. messages builds a fresh copy of
 * _messages typed as Message on each access, so edits to that copy never reach _messages.
 */
package com.ixnolor.android.core.platform.data.entities.generated.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.message.Message

@JsonClass(generateAdapter = true)
class MessagesResponseJson {

    val messages: MutableList<Message>?
        get() = _messages?.map { it as Message }?.toMutableList()

    @JvmField
    @Json(name = "messages")
    var _messages: MutableList<MessageJson>? = null

    var total: Int? = null
}
