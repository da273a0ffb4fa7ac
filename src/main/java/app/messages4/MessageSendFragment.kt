/*
 * Builds the compose-message screen. It turns text edits, taps and removals on the recipients row,
 * send clicks and a pending-send flag into reactive streams. `MessageSendActionHandler` codes map
 * those streams onto the view model's draft and send operation, and `MessageStateHandler` codes
 * push the results back into the views. Every subscription goes into `compositeDisposable`, so the
 * wiring lives only as long as that disposable. Back presses are held while an attachment is busy
 * or a send runs, and ask for confirmation while anything has been typed or attached.
 */
package app.messages4

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.viewBinding
import app.feedback.RatingContract as BottomBarController
import app.feedback.ButtonModel
import functions.ButtonListener
import optional.Optional
import app.dialog.DialogPresenter
import app.dialog.ext.showDialog
import app.messages.RecipientItemViewModel
import util.asStream as toRxStream
import util.asStateStream as toRxStreamStartingWith
import app.rx.observable.SharedStream as RxStream
import app.ui.base2.BaseFragment
import com.engineeringacademy.android.R
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import app.ui.binding.FragmentMessageSendBinding
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlin.collections.c0_2
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MessageSendFragment : BaseFragment(R.layout.fragment_message_send) {

    val viewModel: MessageSendViewModel by viewModel()

    val binding by viewBinding(FragmentMessageSendBinding::bind)

    val dialogPresenter: DialogPresenter by inject()

    private val bottomBarController: BottomBarController by inject()

    /**
     * The lambdas read the subjects declared below only when a row is tapped or removed, so by
     * then those fields are initialised. Taps become `Unit` events and removals carry the removed
     * recipient.
     */
    val attachmentsAdapter = RecipientAdapter(
        this,
        { recipientsClickSubject.onNext(Unit) },
        { recipientRemovalSubject.onNext(it) }
    )

    /* SUBJECTS */
    @JvmField val pendingSendSubject = BehaviorSubject.create<Boolean>()
    private val hasPendingSend = pendingSendSubject.value ?: false

    /** Whether a message may go without a subject; it may not unless a caller says so. */
    @JvmField
    var isSubjectOptional = false
    /**
     * Drives three things: syncing the text into the draft, and opening the recipients screen
     * through code 3.
     */
    @JvmField val recipientsClickSubject = PublishSubject.create<Unit>()
    @JvmField val recipientRemovalSubject = PublishSubject.create<RecipientItemViewModel>()

    override fun onStart() {
        super.onStart()
        bottomBarController.setActive(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /* apply insets */
        applyInsets(binding.containerMessage, null)

        /* setup recycler view */
        binding.recyclerRecipients.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = attachmentsAdapter
            isHorizontalFadingEdgeEnabled = !androidhelpers.ViewHelpers.v()
        }

        /* setup toolbar */
        binding.toolbar.leftButton.setOnClickListener { handleBackPress() }

        /* setup send button */
        binding.buttonSend.setOnClickListener(MessageSendClickListener(this, 1))

        /* keep the draft in sync with the ui */
        RxStream.merge(
            binding.editSubject.textChanges().toRxStream(),
            binding.editText.textChanges().toRxStream(),
            recipientsClickSubject.toRxStream()
        ).subscribe {
            // Both fields are copied on any of the three events. A tap on the recipients row
            // therefore also stores the current text in the draft that code 3 hands to the
            // recipients screen.
            viewModel.state.messageDraft.title = binding.editSubject.text.toString()
            viewModel.state.messageDraft.body = binding.editText.text.toString()
        }.addTo(compositeDisposable)

        // A single `Unit` that triggers the first read of the draft and of the recipients when
        // subscribed.
        val initialEvents = RxStream.just(Unit)

        // the first value of the pending send state is skipped
        var isFirstEmission = true
        val sendRequests = RxStream.merge(
            binding.toolbarAttachment.buttonSend.clicks().toRxStream()
                .map { return@map true },
            pendingSendSubject.toRxStreamStartingWith(false)
                .filter { isPending ->
                    val skip = isFirstEmission
                    isFirstEmission = false
                    // The first item is dropped whatever its value, and later items pass only when
                    // `true`. For example, `false`, `true`, `false`, `true` yields two send
                    // requests.
                    !skip && isPending
                }
        )
            .map { MessageStateHandler(this, 4).invoke(it) as Optional<*> }
            .filter { it.value != null }
            .map { it.value!! }

        /* bind view model to ui */
        val messageSendViewModel = viewModel
        // Code 2 turns the initial `Unit` into the current draft, which code 0 of
        // `MessageStateHandler` then shows in the views.
        val draftRequests = initialEvents.map(MessageSendActionHandler(messageSendViewModel, 2))
        val sendOperation = messageSendViewModel.recipientsAdapter
        // Each loading flag is also written through code 1 into `isBackButtonEnabled` before the
        // button subscriber sees it.
        val sendingStates = sendOperation.isLoading.doOnNext(MessageSendActionHandler(messageSendViewModel, 1))
        // Errors arrive wrapped in `Optional`, and empty ones carry no error, so they are dropped.
        val sendErrors = sendOperation.errors.filter { (it as Optional<*>).value != null }
        val recipientSelections =
            recipientsClickSubject.toRxStream().doOnNext(MessageSendActionHandler(messageSendViewModel, 3))
        // The recipients list is emitted once at start and again after each removal. Code 5
        // removes the recipient and yields `Unit`, then code 4 reads the current list. Removing a
        // recipient with id 7 strips every id-7 entry, and the remaining list is sent to the
        // views.
        val recipients = RxStream.merge(
            initialEvents,
            recipientRemovalSubject.toRxStream().map(MessageSendActionHandler(messageSendViewModel, 5))
        ).map(MessageSendActionHandler(messageSendViewModel, 4))
        // `start` receives the filtered send requests. The `Pair(false, null)` seed passes through
        // code 6 without effect.
        val sendResults = sendOperation.start(sendRequests)
            .toRxStreamStartingWith(Pair(false, null))
            .doOnNext(MessageSendActionHandler(messageSendViewModel, 6))

        /* subscribe to ui */
        draftRequests.subscribe { draft ->
            MessageStateHandler(this, 0).invoke(draft)
        }.addTo(compositeDisposable)

        sendingStates.asDriver().subscribe { isSending -> // the send ends on the io thread; the views on the main one
            binding.toolbarAttachment.buttonSend.isEnabled = !isSending
        }.addTo(compositeDisposable)

        // Each non-empty error is handed to `MessageStateHandler` code 2.
        sendErrors.asDriver().subscribe { error ->
            MessageStateHandler(this, 2).invoke(error)
        }.addTo(compositeDisposable)

        recipients.subscribe { selectedRecipients ->
            MessageStateHandler(this, 3).invoke(selectedRecipients)
        }.addTo(compositeDisposable)

        // No consumer is given, because the work is in `doOnNext`. Without this subscription,
        // tapping recipients would never navigate.
        recipientSelections.subscribe().addTo(compositeDisposable)

        // Subscribing starts the send pipeline, and code 6 closes the screen after a successful
        // send.
        sendResults.subscribe().addTo(compositeDisposable)
    }

    /**
     * The method returns `true` only when leaving at once with nothing to lose. Otherwise it
     * returns `false`, whether or not the dialog was shown.
     */
    override fun handleBackPress(): Boolean {
        // back is intercepted while an attachment uploads or the message is being sent
        if (!binding.toolbarAttachment.isBusy() && viewModel.state.isBackButtonEnabled) {
            val hasSubject = binding.editSubject.text.isNotEmpty()
            val hasMessage = binding.editText.text.isNotEmpty()
            val hasAttachments = binding.toolbarAttachment.attachments.isNotEmpty()

            // With no subject, body or attachments, the screen leaves without asking.
            if (!hasSubject && !hasMessage && !hasAttachments) {
                super.handleBackPress()
                return true
            }

            // Without a context, no dialog is shown and the press is simply swallowed.
            context?.let {
                // The listener is replaced on each press. Only the button with id `ButtonDiscard`
                // leaves, and Cancel has no id, so it just closes the dialog.
                dialogPresenter.onPositiveClick = ButtonListener<Any?, ButtonModel, Unit> { _, button ->
                    if (button.id == "ButtonDiscard") super.handleBackPress()
                }

                dialogPresenter.showDialog(
                    message = it.getString(R.string.discussion_discard_message),
                    title = it.getString(R.string.discussion_discard_message_title),
                    tag = "DialogBackPressed",
                    buttons = listOf(
                        ButtonModel(text = it.getString(R.string.dialog_action_cancel)),
                        ButtonModel(
                            text = it.getString(R.string.dialog_action_discard),
                            id = "ButtonDiscard",
                            isBold = false
                        )
                    )
                )
            }
        }
        // intercept the event
        return false
    }

    // The discard dialog's confirmation: leaves the screen past the unsaved-changes check.
    fun discardChanges() {
        super.handleBackPress()
    }

    companion object
}
