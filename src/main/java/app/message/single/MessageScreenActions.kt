/*
 * Applies view model results to the message screen's views, choosing a branch by the id fixed at
 * construction. Id 0 renders a message, id 1 reflects the sending state, and id 2 shows an error.
 * Id 3 snapshots the reply as a MessageBody, and any other id updates the send button. The
 * fragment subscribes or maps each of these in onViewCreated. The render branch writes
 * replyAllowed, which handleBackPress reads later.
 */
package app.message.single

import app.flow.store.FlowTask as FragmentTask
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.engineeringacademy.android.R
import com.ixnolor.android.core.domain.entities.message.MessageFolder
import optional.Optional
import common.cleanInput
import app.feedback.ButtonContent
import images.loadImage
import app.player2.HtmlSource
import kotlin.collections.c0_2
import app.diagnostics4.LaunchTracer.getTextDirection as htmlDirection
import app.messages3.MessageListItem
import messages.MessageBody
import app.question.ui2.ButtonLogger.runDelayed
import app.feedback.DatePrettyPrinter
import app.feedback.ImageLoader

class MessageScreenActions(private val fragment: MessageSingleFragment, private val id: Int) : (Any?) -> Any {
    override fun invoke(t: Any?): Any {
        return when (id) {
            0 -> {
                val message = t as MessageListItem

                // Only inbox messages can be answered. Sent and other folders get a read-only
                // screen.
                fragment.replyAllowed =
                    message.folder == MessageFolder.inbox

                fragment.binding.groupReply.isVisible =
                    fragment.replyAllowed
                fragment.binding.toolbarAttachment.isVisible =
                    fragment.replyAllowed
                // The bottom margin is cleared only for read-only messages. Otherwise the layout's
                // own margin, which leaves room for the reply box, is kept.
                fragment.binding.scrollview.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    if (!fragment.replyAllowed) {
                        bottomMargin = 0
                    }
                }

                fragment.binding.toolbar.title = (
                    if (fragment.replyAllowed) {
                        fragment.getString(R.string.message_reply_title)
                    } else {
                        fragment.getString(R.string.message_no_reply_title)
                    }
                )

                // When a reply is allowed, a task for the fragment is scheduled after 1000 ms.
                // Otherwise the keyboard is hidden.
                if (fragment.replyAllowed) {
                    runDelayed(1000L, FragmentTask(27, fragment))
                } else {
                    fragment.hideKeyboard()
                }

                loadImage(
                    fragment.avatarLoader.value as ImageLoader,
                    message.senderAvatarUrl,
                    fragment.binding.imageViewSender
                )
                androidhelpers.ViewHelpers.K(fragment.binding.imageViewSender, true, true)

                // Sent messages show the "to" label with message.dateLabel. Others show the
                // sender's first and last name.
                val senderName = if (message.folder == MessageFolder.sent) {
                    "${fragment.binding.root.context.resources.getString(R.string.message_to)} ${message.dateLabel}"
                } else {
                    "${message.senderFirstName} ${message.senderLastName}"
                }
                fragment.binding.senderName.text = senderName
                fragment.binding.dateText.text =
                    (fragment.labelFormatter.value as DatePrettyPrinter).formatTimeAgo(message.timestamp)

                fragment.binding.subjectText.text = message.title

                // The attachment view shows only for a non-null, non-empty URL. A null course
                // title becomes an empty name.
                fragment.binding.messageAttachmentView.apply {
                    isVisible = !message.attachmentUrl.isNullOrEmpty()
                    name = message.courseTitle.orEmpty()
                }

                // The message body is wrapped in a full page; the script points the popup link at its data-url
                val htmlSource = fragment.htmlRenderer.value as HtmlSource
                // The text direction is inserted into the dir attribute, and buildHead supplies
                // the head. message.preview is placed into the body as raw HTML.
                val htmlContent = "\n<!DOCTYPE html>\n<html dir=" + htmlDirection() + ">\n<head>\n\t" +
                    htmlSource.buildHead(false, false) +
                    "\n</head>\n\t<body class=\"message\" style=\"padding: 0!important; margin: 10px auto !important;width: 100% !important; max-width: 100% !important\">\n    " +
                    message.preview +
                    "\n\t<script>\n\twindow.onload = function () {\n\t\tvar popupButton = document.querySelectorAll('a.tl-iframe-popup')[0]\n\t\tif (popupButton) {\n\t\t\tpopupButton.setAttribute('href', popupButton.getAttribute('data-url'));\n\t\t}\n\t}\n\t</script>\n</body>\n</html>\n"

                fragment.binding.messageWebView.html = htmlContent
                Unit
            }
            1 -> {
                val isSending = t as Boolean

                // The keyboard goes away while sending. When sending ends, focus returns to the
                // reply field only if the fragment is still added.
                if (isSending) {
                    fragment.hideKeyboard()
                } else if (fragment.isAdded) {
                    fragment.binding.editTextReply.requestFocus()
                }

                fragment.binding.progressSpinner.isVisible = isSending
                Unit
            }
            2 -> {
                // The Optional's value is cast to Throwable for the dialog.
                val error = t as Optional<*>
                (fragment.dialogViewModel.value as ButtonContent).showErrorDialog(error.value as Throwable)
                Unit
            }
            3 -> {
                // A null editable becomes an empty string. The attachments are read at the moment
                // of the click.
                MessageBody(
                    fragment.binding.editTextReply.editableText?.toString() ?: "",
                    fragment.binding.toolbarAttachment.attachments
                )
            }
            else -> {
                val binding = fragment.binding
                // Send is enabled only when the cleaned text is non-empty, so attachments alone
                // don't enable it. Both clickable and enabled are set together.
                val enabled = cleanInput(binding.editTextReply.editableText.toString()).isNotEmpty()
                val toolbarAttachment = binding.toolbarAttachment
                toolbarAttachment.buttonSend.isClickable = enabled
                toolbarAttachment.buttonSend.isEnabled = enabled
                Unit
            }
        }
    }
}
