/*
 * Holds one reply to an assignment, with its type, text and an attachment, and exposes them
 * through AssignmentReply.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.unit.AssignmentReplyType
import com.ixnolor.android.core.platform.data.entities.generated.attachment.AttachmentJson
import io.TitledEntity
import model.AssignmentReply

@JsonClass(generateAdapter = true)
class AssignmentReplyJson: AssignmentReply {
    var type: AssignmentReplyType? = null
    override var text: String? = null
    override fun getReplyType(): AssignmentReplyType? {
        return type
    }

    @Json(name = "attachment")
    var _attachment: AttachmentJson? = null
    override fun getFile(): TitledEntity? {
        // Safe cast: returns null when there is no attachment or when the AttachmentJson instance
        // is not a TitledEntity.
        return _attachment as? TitledEntity
    }
}
