/*
 * Runs the screen for writing a reply in a discussion: the typed text and attachments go out
 * through the send button, and back presses are checked against unsent input. onViewCreated builds
 * Rx streams over the view model's state store, uses DiscussionReplyMapper variants for the reply
 * steps and hands each result to a CommentViewRenderer variant to show it. Every subscription is
 * added to compositeDisposable. The reply shown at start comes from a single Unit emitted on
 * subscription, while sending starts from each click of the send button. handleBackPress may ask
 * through the injected dialog before leaving.
 */
package app.discussion.comment

import android.os.Bundle
import android.view.View
import app.dialog.DialogPresenter
import app.feedback.ButtonContent
import app.feedback.ButtonModel
import app.feedback.DatePrettyPrinter
import app.feedback.ImageLoader
import app.feedback.RatingContract
import messages.MessageBody
import subjects.AnswerSubject
import rx.observeOnMain as observeOnUi
import app.ui.base2.BaseFragment
import app.binding.viewBinding
import filters.ExceptionFilter
import functions.ButtonListener
import optional.Optional
import com.engineeringacademy.android.R
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import app.ui.binding.DiscussionCommentBinding as FragmentDiscussionCommentBinding
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class DiscussionCommentFragment :
    BaseFragment(R.layout.fragment_discussion_comment), KoinComponent {

    val binding by viewBinding(FragmentDiscussionCommentBinding::bind)
    val viewModel by viewModel<DiscussionCommentViewModel>()
    val discardDialog by inject<ButtonContent>()
    val toolbarController by inject<ImageLoader>()
    val keyboardController by inject<DatePrettyPrinter>()
    private val loadingIndicator by inject<RatingContract>()

    @JvmField val attachmentClicks = AnswerSubject<String>()

    override fun onDestroyView() {
        super.onDestroyView()
        loadingIndicator.setActive(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyInsets(binding.containerMessage, null)
        binding.toolbarAttachment.allowAttachments = false
        binding.toolbar.leftButton.setOnClickListener(app.player.ActionClickListener(12, this))

        // Every edit of the reply field reaches renderer variant 4 as a string, on the UI thread.
        binding.editReply.textChanges()
            .observeOnUi()
            .subscribe { CommentViewRenderer(this, 4).invoke(it.toString()) }
            .addTo(compositeDisposable)

        // Observable.just emits one Unit when subscribed and then completes, so the initial reply
        // lookup runs once per view.
        val load = Observable.just(Unit)
        val send = binding.toolbarAttachment.buttonSend.clicks()
            .observeOnUi()
            .map { MessageBody(binding.editReply.text.toString(), binding.toolbarAttachment.attachments) }

        val reply = load.map { DiscussionReplyMapper(viewModel, 2)(it) }
        val stateStore = viewModel.stateStore
        val isLoading = stateStore.isLoading
        val error = stateStore.errors
        // Sending results arrive as Pair(sent, reply id). An error in the tracked stream becomes
        // Pair(false, null), which this handler ignores, so the screen stays open.
        val replyResultHandler = DiscussionReplyMapper(viewModel, 3)
        // Only replies that could be built from the current state are sent
        val replySent = stateStore.track(
            send.map { DiscussionReplyMapper(viewModel, 1)(it) }
                .filter { (it as Optional<*>).value != null }
                .map { (it as Optional<*>).value!! }
        )
            .onErrorReturnItem(Pair(false, null))
            .doOnNext { replyResultHandler(it) }

        // reply carries Optional(state.reply), so nothing is rendered when the state holds no
        // reply.
        reply
            .filter { (it as Optional<*>).value != null }
            .map { (it as Optional<*>).value!! }
            .subscribe { CommentViewRenderer(this, 0).invoke(it) }
            .addTo(compositeDisposable)

        error
            .filter { (it as Optional<*>).value != null }
            .map { (it as Optional<*>).value!! }
            .subscribe { CommentViewRenderer(this, 1).invoke(it) }
            .addTo(compositeDisposable)

        // Loading values reach renderer variant 2 with no filtering.
        isLoading
            .subscribe { CommentViewRenderer(this, 2).invoke(it) }
            .addTo(compositeDisposable)

        // The send chain, including replyResultHandler, does nothing until this subscribe. It is
        // disposed with compositeDisposable.
        replySent
            .subscribe()
            .addTo(compositeDisposable)
    }

    /**
     * The inject-delegated fields above resolve from the container returned here.
     */
    override fun getKoin(): Koin = ExceptionFilter.koinOf(this)

    override fun handleBackPress(): Boolean {
        // While the attachment toolbar reports busy, back returns false and nothing else happens.
        return if (binding.toolbarAttachment.isBusy()) {
            false
        } else if (binding.editReply.text.isEmpty() && binding.toolbarAttachment.attachments.isEmpty()) {
            // With no text and no attachments there is nothing to lose, so the screen leaves at
            // once and returns true.
            super.handleBackPress()
            true
        } else {
            // The injected ButtonContent must also be a DialogPresenter, or the cast throws. Only
            // the button with id ButtonDiscard leaves the screen; Cancel carries a null id and
            // does nothing more. Without a context no dialog appears, and false is still returned.
            context?.run {
                (discardDialog as DialogPresenter).onPositiveClick = ButtonListener<Any?, ButtonModel, Unit> { _, button -> if (button.id == "ButtonDiscard") super@DiscussionCommentFragment.handleBackPress() }
                discardDialog.showMessage(
                    getString(R.string.discussion_discard_comment),
                    getString(R.string.discussion_discard_comment_title),
                    true, "DialogBackPressed", null, false, null,
                    listOf(
                        ButtonModel(getString(R.string.dialog_action_cancel), null, true),
                        ButtonModel(getString(R.string.dialog_action_discard), "ButtonDiscard", false),
                    ),
                )
            }
            false
        }
    }

    // The discard dialog's confirmation: leaves the screen past the unsaved-changes check.
    fun discardChanges() {
        // Calls the base handler directly, which skips the busy and empty checks in
        // handleBackPress.
        super.handleBackPress()
    }

    /** Closes the keyboard (sending has started). */
    fun hideKeyboard() {
        activity?.let { util.hideKeyboard(it) }
    }

    companion object
}
