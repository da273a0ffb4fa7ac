/*
 * Holds the steps of the comment screen's reply pipeline behind one function type, chosen by the
 * integer variant. Variant 0 posts a built reply, 1 builds it from the typed message and the view
 * model's state, 2 reads the current reply, and any other value handles the outcome of sending.
 * Values pass in and out as Any, so each branch casts its input and throws ClassCastException on a
 * wrong type.
 */
package app.discussion.comment

import app.discussion3.DiscussionCounts
import app.discussion3.DiscussionSingleViewModel
import app.discussion3.toJson
import messages.MessageBody
import app.api.ApiService
import app.upload.AttachedFileInfo
import optional.Optional
import com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionReplyToSendJson

/**
 * Steps of the reply pipeline of the comment screen, selected by [variant].
 */
internal class DiscussionReplyMapper(
    private val viewModel: DiscussionCommentViewModel,
    private val variant: Int,
) : functions.ErrorMapper<Any?, Any> {

    override fun invoke(value: Any?): Any {
        return when (variant) {
            0 -> {
                val replyToSend = value as DiscussionCounts
                val useCase = viewModel.useCase
                val json: DiscussionReplyToSendJson = replyToSend.toJson()
                // The reply is converted to DiscussionReplyToSendJson and posted through the
                // repository's server API. The response is mapped by viewModel.onReplySent.
                useCase.discussionsRepository.serverAPI
                    .request { (it as ApiService).postReply(json) }
                    .map(viewModel::onReplySent)
            }
            1 -> {
                val messageBody = value as MessageBody
                val state = viewModel.state
                val discussion = state.discussion
                // Stays null, which gives an empty Optional, when the state has no discussion or
                // no reply to answer.
                var replyToSend: DiscussionCounts? = null
                if (discussion != null) {
                    val reply = state.reply
                    if (reply != null) {
                        // A reply (non-visible) is answered by its id. The topic (visible) gives 0.
                        val code = if (!reply.visible) reply.id else 0
                        // Only the first attachment's file id is sent. With no attachments the id
                        // is null.
                        replyToSend = DiscussionCounts(
                            discussion.id,
                            code,
                            (messageBody.attachments.firstOrNull() as AttachedFileInfo?)?.fileId,
                            messageBody.text,
                        )
                    }
                }
                Optional(replyToSend)
            }
            2 -> {
                Optional(viewModel.state.reply)
            }
            else -> {
                // For example, Pair(true, 42) delivers 42 under TAG_COMMENT and then goes back.
                // Pair(true, null) only goes back, and Pair(false, null) does nothing.
                val (sent, replyId) = value as Pair<Boolean, Int?>
                if (sent) {
                    if (replyId != null) {
                        viewModel.router.deliverResult(replyId, DiscussionSingleViewModel.TAG_COMMENT)
                    }
                    viewModel.router.back()
                }
                Unit
            }
        }
    }
}
