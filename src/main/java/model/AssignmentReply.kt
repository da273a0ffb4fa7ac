package model

import com.ixnolor.android.core.domain.entities.unit.AssignmentReplyType
import io.TitledEntity

/** What AssignmentReplyJson offers to its readers. */
interface AssignmentReply {
    val text: String?
    fun getReplyType(): AssignmentReplyType?
    fun getFile(): TitledEntity?
}
