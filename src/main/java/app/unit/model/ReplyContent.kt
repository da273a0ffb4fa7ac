// Interface of the app's stored models, with the members its implementers override.
package app.unit.model

import com.ixnolor.android.core.domain.entities.unit.AssignmentReplyType
import io.TitledEntity

interface ReplyContent {
    val replyType: AssignmentReplyType?
    val text: String?
    val file: TitledEntity?
}
