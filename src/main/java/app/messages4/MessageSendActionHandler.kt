package app.messages4

import app.messages.RecipientItemViewModel
import messages.MessageToSend
import app.messages2.MessageListScreen
import app.navigation.goBack
import app.navigation.pushScreen
import app.navigation2.FragmentFactory
import app.navigation3.MessageDraftFragmentFactory
import com.ixnolor.android.core.application.ui.Ids

/**
 * Dispatches on the action code: 0 sends, 1 sets editability, 2 returns the draft, 3 opens
 * recipients, 4 returns recipients, 5 removes one, any other code handles a send result. Every
 * cast throws when the input type doesn't match the code.
 */
class MessageSendActionHandler(
    private val viewModel: MessageSendViewModel,
    val action: Int
) : (Any?) -> Any {

    override fun invoke(actionParam: Any?): Any {
        when (action) {
            0 -> {
                val messageToSend = actionParam as MessageToSend
                return viewModel.messageSender.send(messageToSend)
            }
            1 -> {
                val isSending = actionParam as Boolean
                viewModel.draftState.isEditable = !isSending
                return Unit
            }
            2 -> {
                actionParam as Unit
                return viewModel.draftState.messageDraft
            }
            3 -> {
                actionParam as Unit
                val messageDraft = viewModel.draftState.messageDraft
                viewModel.navigator.pushScreen(
                    FragmentFactory(
                        key = Ids.MESSAGE_RECIPIENTS,
                        factory = MessageDraftFragmentFactory(messageDraft)
                    )
                )
                return Unit
            }
            4 -> {
                actionParam as Unit
                return viewModel.draftState.messageDraft.recipients
            }
            5 -> {
                val recipient = actionParam as RecipientItemViewModel
                // Removes every recipient with the same id, not just the first.
                viewModel.draftState.messageDraft.recipients.removeAll { item ->
                    item.id == recipient.id
                }
                return Unit
            }
            else -> {
                // Expects a (sent flag, message id) pair, such as (true, 42).
                val messageSendResult = actionParam as Pair<*, *>

                val isSent = (messageSendResult.first) as Boolean
                val messageId = (messageSendResult.second) as Int?

                // pass the sent message id back to the message list and close the screen
                if (isSent) {
                    viewModel.navigator.setResult(messageId as Any, MessageListScreen.SENT_MESSAGE_KEY)
                    viewModel.navigator.goBack()
                }
                return Unit
            }
        }
    }
}
