/*
 * Dispatches on the id fixed at construction, so one class serves as several Rx callbacks: id 0
 * sends a reply, id 1 marks an unread message as read, id 2 builds the stream that loads a message
 * by id, and any other id handles a deletion result. The fragment uses ids 1, 2 and 3 for the
 * stream it builds in onViewCreated. Branches that only act return Unit.
 */
package app.message.single

import app.sync.LoadChainMapper
import com.ixnolor.android.core.domain.entities.message.MessageFolder
import data.MarkReadAction
import app.sync.FolderMerger as MessageListStep
import app.sync.ResponseMapper
import extensions.toStream
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.l0_2
import io.reactivex.rxjava3.internal.operators.observable.y_2
import app.messages3.MessageListItem
import app.config.FileIo
import app.network5.RequestMapper as ApiCall
import messages.MessageToSend
import messages.MessageToSendRecipients
import app.upload.AttachedFileInfo
import app.login.LoginLambda
import app.course.ErrorPredicate
import refresh.RefreshStep
import app.messages2.MessageListScreen
import lambdas.RetrySettings as ResultHolder
import model.ValueHolder as RefreshState

class MessageReplyActions(
	private val viewModel: MessageSingleViewModel,
	private val id: Int
) : functions.ErrorMapper<Any?, Any> {
	override fun invoke(t: Any?): Any {
		return when (id) {
			0 -> {
				// The cast throws ClassCastException on any other input. The pair is split into
				// the message being answered and the typed reply.
				val (message, reply) = t as MessageAndReplyBody

				// Only the first attachment's file id is sent. With no attachments the file id is
				// null. The reply reuses the original title and id.
				viewModel.useCase.sendMessage(
					MessageToSend(
						message.title,
						reply.text,
						(reply.attachments.firstOrNull() as AttachedFileInfo?)?.fileId,
						message.id,
						MessageToSendRecipients("", "", "", "", false, false)
					)
				)
			}
			1 -> {
				val message = t as MessageListItem

				// Messages already read make no request at all.
				if (!message.isRead) {
					val api = viewModel.useCase.messagesRepository.folderService
					val readRequest = api.request(ApiCall(message.id, 9)).onErrorComplete() // a failed mark (offline, refused) is dropped
					val readResponse = l0_2(readRequest, ResponseMapper.MARK_READ, 0)
					val markRead = MarkReadAction()
					l0_2(readResponse, Functions.justFunction<Any, Any>(markRead), 1).subscribe()
				}
				Unit
			}
			2 -> {
				val messageId = (t as Number).toInt()
				val repository = viewModel.useCase.messagesRepository
				val refreshState = RefreshState(3)
				val resultHolder = ResultHolder()
				val api = repository.folderService
				// refreshState and resultHolder are shared by LoadChainMapper, RefreshStep and
				// MessageListStep, so the network load and the database folder stream see the same
				// refresh state.
				val messageRequest = api.request(ApiCall(messageId, 7)).flatMap(LoadChainMapper(refreshState, repository, messageId, 3))
				val refreshStep = RefreshStep(17, resultHolder, refreshState)
				val messageUpdates = l0_2(messageRequest, refreshStep, 2)
				// The stored message is looked up across all folders, and the network updates
				// built above are handed in to be merged with it.
				val folderRequest = repository.dbMessages.observeFolder(MessageFolder.all, messageId)
					.flatMap<Any>(MessageListStep(refreshState, resultHolder, false, messageUpdates, 0))
				val filtered = y_2(folderRequest, ErrorPredicate.HAS_VALUE, 0)
				val unwrapped = l0_2(filtered, LoginLambda.UNWRAP_RESULT, 0)
				toStream(l0_2(unwrapped, LoginLambda.TO_MESSAGE, 0))
			}
			else -> {
				// When deleted is true the id must be non-null, since casting null to Any throws.
				// The fragment's seed Pair(false, null) never reaches that cast.
				val (deleted, messageId) = t as Pair<Boolean, Int?>

				if (deleted) {
					viewModel.router.deliverResult(messageId as Any, MessageListScreen.tag)

					FileIo.navigateBack(viewModel.router)
				}
				Unit
			}
		}
	}
}
