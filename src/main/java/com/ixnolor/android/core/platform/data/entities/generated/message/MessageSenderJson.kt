/*
 * Holds a message's sender as read from JSON. The adapter fills the snake_case properties, and the
 * camelCase getters expose them through AuthorInfo, with fullName reading name_formatted and
 * avatarUrl reading avatar.
 */
package com.ixnolor.android.core.platform.data.entities.generated.message

import authors.AuthorInfo
import com.squareup.moshi.JsonClass
import message.CrashPlugin

@JsonClass(generateAdapter = true)
class MessageSenderJson : CrashPlugin , AuthorInfo {

    override var id: Int = 0
    override var name_formatted: String? = null
    override var first_name: String? = null
    override var last_name: String? = null
    override var avatar: String? = null
    override val firstName: String? get() = first_name
    override val lastName: String? get() = last_name
    override val fullName: String? get() = name_formatted
    override val avatarUrl: String? get() = avatar
}
