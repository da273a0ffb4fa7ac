/*
 * Holds an assignment read from JSON and serves it through ReplyAssignment and Assignment, where
 * getReply, getSize and getFileName return _reply, graded_timestamp and comments as stored.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import model.Assignment

import model.AssignmentReply
import model.ReplyAssignment
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AssignmentJson: ReplyAssignment, Assignment{
    @Json(name = "reply")
    var _reply: AssignmentReplyJson? = null

    var graded_timestamp: Long? = null

    var comments: String? = null

    override fun getReply(): AssignmentReply? {
        // AssignmentReplyJson implements AssignmentReply, so this yields null only when _reply is
        // null.
        return _reply as? AssignmentReply
    }

    override fun getSize(): Long? {
        return graded_timestamp
    }

    override fun getFileName(): String? {
        return comments
    }

}
