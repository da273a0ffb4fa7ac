/*
 * Dispatches one integer action code to one step of the message-send screen, so a single class can
 * serve as each mapping or side-effect function in that screen's streams. Codes 0 to 5 send a
 * message, set whether back is allowed, read the draft, open the recipients screen, read the
 * recipients, or remove one recipient. Any other code handles a send result. Every branch reads or
 * writes the shared `viewModel.state` and its `messageDraft`, so one step's writes are what the
 * next step reads.
 */
package app.messages4

import app.messages.RecipientItemViewModel
import messages.MessageToSend
import app.messages2.MessageListScreen
import app.config.FileIo
import app.navigation2.BaseScreen
import app.navigation3.MessageDraftFragmentFactory
import com.ixnolor.android.core.application.ui.Ids

class MessageSendActionHandler(
    private val viewModel: MessageSendViewModel,
    val action: Int
) : functions.ErrorMapper<Any?, Any> {

    override fun invoke(actionParam: Any?): Any {
        when (action) {
            0 -> {
                val messageToSend = actionParam as MessageToSend
                // The handler returns whatever the use case returns, so the caller decides how a
                // send result is observed.
                return viewModel.useCase.sendMessage(messageToSend)
            }
            1 -> {
                val isSending = actionParam as Boolean
                // While a send runs, back is blocked: `true` here stores `false`, which the
                // fragment's back handling reads.
                viewModel.state.isBackButtonEnabled = !isSending
                return Unit
            }
            2 -> {
                actionParam as Unit
                return viewModel.state.messageDraft
            }
            3 -> {
                actionParam as Unit
                val messageDraft = viewModel.state.messageDraft
                FileIo.navigate(
                    viewModel.router,
                    BaseScreen(
                        Ids.MESSAGE_RECIPIENTS,
                        MessageDraftFragmentFactory(messageDraft, 0)
                    )
                )
                return Unit
            }
            4 -> {
                actionParam as Unit
                // This returns the live list, not a copy, so later removals show up in what
                // callers already hold.
                return viewModel.state.messageDraft.recipients
            }
            5 -> {
                val recipient = actionParam as RecipientItemViewModel
                (viewModel.state.messageDraft.recipients as MutableList<RecipientItemViewModel>).removeAll { item ->
                    item.recipientId == recipient.recipientId
                }
                return Unit
            }
            else -> {
                val messageSendResult = actionParam as Pair<*, *>

                val isSent = (messageSendResult.first) as Boolean
                val messageId = (messageSendResult.second) as Int?

                // pass the sent message id back to the message list and close the screen
                if (isSent) {
                    // Only a `true` first element acts. The `Pair(false, null)` seed of the result
                    // stream does nothing. `messageId` is passed on even when null.
                    viewModel.router.deliverResult(messageId as Any, MessageListScreen.tag)
                    FileIo.navigateBack(viewModel.router)
                }
                return Unit
            }
        }
    }
}
