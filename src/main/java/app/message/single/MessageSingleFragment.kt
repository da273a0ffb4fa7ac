/*
 * Shows one message with an optional reply box. In onViewCreated it wires view events and view
 * model streams to MessageScreenActions and MessageReplyActions. Each subscription goes into
 * disposables. The message stream starts with the message the view model already holds, marks each
 * emitted message read, and renders it. Send clicks are combined with the latest message into a
 * tracked send whose result can close the screen. handleBackPress reads the replyAllowed flag set
 * during rendering and the reply contents. It asks before unsent text or attachments are thrown
 * away.
 */
package app.message.single

import android.os.Bundle
import android.view.View
import app.ui.base2.BaseFragment
import app.lifecycle2.DialogCallback
import com.engineeringacademy.android.R
import app.ui.binding.MessageSingleBinding as FragmentMessageSingleBinding
import app.feedback.ButtonContent
import extensions.startWithItem
import extensions.toStream
import app.navigation3.ActionHandler
import io.reactivex.rxjava3.core.Flowable
import app.player.ActionClickListener
import app.dialog.ext.showDialog
import app.login.DependencyProvider
import providers.StreamFilters
import app.rx.observable.SharedStream
import app.feedback.ButtonModel
import app.dialog.DialogPresenter
import qs.SheetHelper.viewBinding
import app.rx.observable.SharingStrategy as StreamOptions
import app.rx.factory.Observables
import app.viewmodel.LongRunningTaskViewModel
import viewevents.clicks
import viewevents.textChanges

class MessageSingleFragment : BaseFragment(R.layout.fragment_message_single) {
	/**
	 * False until the first message is rendered, so back presses before that close the screen
	 * directly.
	 */
	var replyAllowed: Boolean = false
	val messageViewModel = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ActionHandler(this, 23))
	val binding: FragmentMessageSingleBinding by viewBinding(this, FragmentMessageSingleBinding::bind)
	val dialogViewModel = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 23))
	val avatarLoader = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 24))
	val labelFormatter = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 25))
	val htmlRenderer = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 26))

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		applyInsets(binding.containerMessage, null)
		val attachmentView = this.binding.messageAttachmentView
		val message = (messageViewModel.value as MessageSingleViewModel).state.message
		val attachmentUrl = message?.attachmentUrl
		// Attachment clicks are wired only when the view model already holds a message with an
		// attachment URL at view creation. Otherwise the view is made non-clickable.
		if (message != null && attachmentUrl != null) {
			attachmentView.clickObservable.subscribe(LocalizedMessage(0, attachmentUrl, message, this@MessageSingleFragment)).also { disposables.add(it) }
		} else {
			attachmentView.isClickable = false
		}
		this.binding.toolbar.leftButton.setOnClickListener(ActionClickListener(17, this@MessageSingleFragment))
		// Each text change runs the send-button branch, which is the else branch for id 4.
		toStream(textChanges(binding.editTextReply)).subscribe(MessageScreenActions(this@MessageSingleFragment, 4)).also { disposables.add(it) }
		// Each click on send becomes a MessageBody of the text and attachments at that moment.
		val replyBodies = toStream(clicks(binding.toolbarAttachment.buttonSend)).map(MessageScreenActions(this@MessageSingleFragment, 3))
		val messageObservable = Observables.empty()
		val messageSingleViewModel = messageViewModel.value as MessageSingleViewModel
		val stateObservable = messageSingleViewModel.stateFlow
		val isLoading = stateObservable.isLoading as SharedStream<Boolean>
		val replyError = (stateObservable.errors as SharedStream<Any?>).filter(StreamFilters.ERRORS)
		// Id 2 turns each emitted message id into the stream that loads that message.
		var enableReply = messageObservable.flatMap(MessageReplyActions(messageSingleViewModel, 2))
		val initialMessage = messageSingleViewModel.state.message
		if (initialMessage != null) {
			// The message already held by the view model is emitted before any refreshed one
			val messageSource = Observables.just(initialMessage)
			// concat subscribes to the refreshed stream only after the single held message has
			// been emitted.
			enableReply = SharedStream(Flowable.concat(messageSource.source, enableReply.source), StreamOptions.DEFAULT)
		}
		// Id 1 marks each emitted message read as a side effect before it is rendered.
		val replyInitial = enableReply.doOnNext(MessageReplyActions(messageSingleViewModel, 1))
		val replySend = Observables.combine(enableReply, replyBodies, MessageBodyFactory.INSTANCE) // the message without its mark-read step: replyInitial ends at once, so each subscriber would run it again
		// The seed Pair(false, null) makes the first emission a non-deletion. Id 3 reaches
		// MessageReplyActions' else branch, which leaves the screen on a deletion result.
		val canReply = startWithItem(stateObservable.track(replySend.filter(StreamFilters.REPLIES)), Pair(false, null))
			.doOnNext(MessageReplyActions(messageSingleViewModel, 3))
		replyInitial.subscribe(MessageScreenActions(this@MessageSingleFragment, 0)).also { disposables.add(it) }
		// No consumer is passed, because the work happens in doOnNext. The subscription is what
		// starts the send chain.
		canReply.subscribe().also { disposables.add(it) }
		isLoading.asDriver().subscribe(MessageScreenActions(this@MessageSingleFragment, 1)).also { disposables.add(it) } // the send ends on the io thread; the views on the main one
		replyError.asDriver().subscribe(MessageScreenActions(this@MessageSingleFragment, 2)).also { disposables.add(it) }
	}

	override fun handleBackPress(): Boolean {
		// Read-only screens close at once and report true.
		if (!this.replyAllowed) {
			super.handleBackPress()
			return true
		}
		// An upload still running keeps the screen open
		if (binding.toolbarAttachment.isBusy()) {
			return false
		}
		// Either typed text or any attachment counts as an unsent reply.
		val enableReply = binding.editTextReply.text.isNotEmpty() || binding.toolbarAttachment.attachments.isNotEmpty()
		if (!enableReply) {
			super.handleBackPress()
			return true
		}
		val context = getContext()
		// Without a context no dialog is shown, but the press is still reported as false.
		if (context != null) {
			(this@MessageSingleFragment.dialogViewModel.value as DialogPresenter).onPositiveClick = DialogCallback(7, this@MessageSingleFragment)
			(this@MessageSingleFragment.dialogViewModel.value as DialogPresenter).showDialog(
				context.getString(R.string.discussion_discard_message),
				context.getString(R.string.discussion_discard_message_title),
				tag = "DialogBackPressed",
				buttons = listOf(
					ButtonModel(context.getString(R.string.dialog_action_cancel), null, isBold = true),
					ButtonModel(context.getString(R.string.dialog_action_discard), "ButtonDiscard", isBold = false)
				)
			)
		}

		return false
	}

	// The discard dialog's confirmation: leaves the screen past the unsaved-changes check.
	fun discardChanges() {
		super.handleBackPress()
	}

	companion object
}
