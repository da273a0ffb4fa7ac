/*
 * Shows the screen for writing a new discussion topic or editing an existing topic, reply or
 * comment, all driven by state in a view model shared with the activity. onViewCreated picks the
 * title, prefills the fields from postToEdit and wires text changes, clicks and relays into
 * streams whose steps are DiscussionEditCallback and DiscussionRecipientBinder instances, each
 * subscription added to compositeDisposable. The audience sheet's state is saved in onPause and
 * reopened in onResume, so it survives leaving the screen. Back presses first close the sheet,
 * then leave directly when nothing was entered, or ask before discarding otherwise.
 */
package app.discussion

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import app.feedback.ImageLoader
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.course.ErrorPredicate as StreamFilters
import app.ui.binding.DiscussionEditBinding as FragmentDiscussionEditBinding
import app.sheet.SheetViewHolder as ViewSheetContent
import com.engineeringacademy.android.R
import com.ixnolor.android.core.application.ui.discussions.discussion_single.list_components.ViewModelType
import com.ixnolor.android.core.application.util.impl.DefaultSheetView
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges as fromEditText
import subjects.AnswerSubject as EventRelay
import views.ErrorReporter as BindingUtils
import io.reactivex.rxjava3.kotlin.addTo
import java.lang.ref.WeakReference
import java.net.URL
import util.asStream as toSharedStream
import util.asStateStream as toSharedStreamWithDefault
import filters.ExceptionFilter
import functions.ButtonListener
import util.hideKeyboard
import optional.Optional
import app.navigation3.DispatchLambda
import admin.DataMapper
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.binding.viewBinding
import app.feedback.RatingContract as Activatable
import app.feedback.ButtonModel
import app.dialog.DialogPresenter
import app.feedback.ToggleState as SheetState
import app.ui.base2.BaseFragment
import app.upload.AttachedFileInfo
import app.sheet.hide
import app.sheet.showSheet
import app.attachment.capture.KoinHolder
import app.cytator.ActionDispatcher
import app.rx.observable.SharedStream

class DiscussionEditFragment : BaseFragment(R.layout.fragment_discussion_edit), KoinComponent {

    /**
     * Koin's sharedViewModel scopes this to the activity, so postToEdit, the saved sheet state and
     * the flags outlive the fragment's view.
     */
    val viewModel: UnitPresenter by sharedViewModel()

    val binding: FragmentDiscussionEditBinding by viewBinding(FragmentDiscussionEditBinding::bind)
    /**
     * Each presenter is resolved from Koin only on its first .value access.
     */
    val lazyRatingPresenter: Lazy<Activatable> = inject()
    val lazyDiscardDialogPresenter: Lazy<DialogPresenter> = inject()
    val lazyAudienceSheetPresenter: Lazy<KoinHolder> = inject()
    val lazySheetPresenter: Lazy<ImageLoader> = inject()
    /**
     * These relays feed the streams built in onViewCreated: a visibility sets the recipient, an
     * audience event opens recipient selection, and a clear resets the recipient.
     */
    val visibilityRelay = EventRelay<DiscussionTopicVisibility>()
    val audienceRelay = EventRelay<Unit>()
    val clearAudienceRelay = EventRelay<Unit>()
    /**
     * Stays null until showAudienceSelection runs; onPause and handleBackPress treat null as no
     * sheet.
     */
    @JvmField var audienceSheet: DefaultSheetView? = null
    /**
     * The defaults are the topic texts; onViewCreated switches to comment texts only for replies
     * deeper than 0, and handleBackPress reads them.
     */
    var discardDialogMessageResId: Int = R.string.discussion_discard_topic
    var discardDialogTitleResId: Int = R.string.discussion_discard_topic_title

    // A new topic has no post yet and is edited like a main topic
    val isMainTopic: Boolean
        get() = this.viewModel.state.postToEdit.let { it == null || it.viewModelType == ViewModelType.MAIN_TOPIC }

    override fun onPause() {
        // Saves null when no sheet was ever shown, so onResume reopens nothing.
        this.viewModel.state.sheet = this.audienceSheet?.getCurrentState()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Reactivated on every resume.
        this.lazyRatingPresenter.value.setActive(true)
        // Only an enabled saved state reopens the sheet, and clearing it afterwards keeps a later
        // resume from reopening it again.
        if (this.viewModel.state.sheet?.isEnabled() == true) {
            showAudienceSelection(state = this.viewModel.state.sheet)
            this.viewModel.state.sheet = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyInsets(this.binding.containerMessage, null)
        // A missing post means a new topic; a reply at depth 0 is a reply edit and any deeper one
        // a comment edit, e.g. depth 2 gives discussion_comment_edit.
        val titleResId = when (this.viewModel.state.postToEdit?.viewModelType) {
            null -> R.string.discussion_new_topic
            ViewModelType.MAIN_TOPIC -> R.string.discussion_edit_title

            ViewModelType.REPLY -> when {
                this.viewModel.state.postToEdit?.depth == 0 -> R.string.discussion_reply_edit
                else -> R.string.discussion_comment_edit
            }
        }
        this.binding.toolbarTop.title = getString(titleResId)
        // Subject and recipient only apply to topics, so replies and comments hide them.
        this.binding.groupRecipient.isVisible = isMainTopic
        this.binding.editSubject.isVisible = isMainTopic

        this.binding.toolbarTop.leftButton.setOnClickListener(ViewClickListener(this, 0))
        this.binding.buttonAudience.setOnClickListener(ViewClickListener(this, 1))
        this.binding.buttonClearAudience.setOnClickListener(ViewClickListener(this, 2))

        // Subject and body changes share one subscriber; RxBinding's textChanges also emits each
        // field's current text on subscribe.
        SharedStream
            .merge(
                this.binding.editSubject.fromEditText().map { it.toString() }.toSharedStream(),
                this.binding.editBody.fromEditText().map { it.toString() }.toSharedStream()
            )
            .subscribe(DiscussionRecipientBinder(this, 3))
            .addTo(compositeDisposable = this.compositeDisposable)

        // ---------------------------------------------------------------------------------------
        //   Initialize post
        // ---------------------------------------------------------------------------------------

        when (val post = this.viewModel.state.postToEdit) {
            // A new topic keeps the topic discard texts and starts with empty fields.
            null -> {
                this.discardDialogMessageResId = R.string.discussion_discard_topic
                this.discardDialogTitleResId = R.string.discussion_discard_topic_title
            }
            else -> {
                when (post.viewModelType) {
                    ViewModelType.MAIN_TOPIC -> {
                        // Only a main topic has a subject to prefill.
                        this.binding.editSubject.setText(BindingUtils.toDisplayText(post.title))
                        this.discardDialogMessageResId = R.string.discussion_discard_topic
                        this.discardDialogTitleResId = R.string.discussion_discard_topic_title
                    }

                    // A reply at depth 0 keeps attachments and the default topic discard texts;
                    // only deeper comments lose attachments and switch to comment wording.
                    ViewModelType.REPLY -> if (post.depth != 0) {
                        this.binding.toolbarAttachment.allowAttachments = false
                        this.discardDialogMessageResId = R.string.discussion_discard_comment
                        this.discardDialogTitleResId = R.string.discussion_discard_comment_title
                    }
                }

                // The body is prefilled for every existing post, whatever its type.
                this.binding.editBody.setText(BindingUtils.toDisplayText(post.body))

                // A one-shot flag: cleared after the first fill, so a recreated view keeps the
                // user's attachment changes instead of restoring the post's attachment.
                if (this.viewModel.state.hasInitialAttachments) {
                    // A null or unparsable URL yields an empty list; a valid one yields a single
                    // attachment, with an empty name when none is set.
                    this.binding.toolbarAttachment.attachments = (
                        listOfNotNull(
                            element = post.attachmentUrl
                                ?.let { runCatching { URL(it) }.getOrNull() }
                                ?.let { url -> AttachedFileInfo(post.attachmentId, Uri.parse(url.toString()), post.attachmentName.orEmpty()) }
                        )
                    )

                    this.viewModel.state.hasInitialAttachments = false
                }

                if (this.isMainTopic) {
                    Unit
                } else {
                    Unit
                }
            }
        }

        // ---------------------------------------------------------------------------------------
        //   Send and recipient streams
        // ---------------------------------------------------------------------------------------

        val start = SharedStream.just(Unit)
        // Send clicks reach the send task only when they pass the filter after mapping.
        val send = this.binding
            .toolbarAttachment
            .buttonSend
            .clicks()
            .map(ActionDispatcher(5, this))
            .filter(StreamFilters.HAS_VALUE)
            .map(DataMapper.LO_FIELD)
            .toSharedStream()
        val visibilitySelections = this.visibilityRelay.toSharedStream()
        val audienceClicks = this.audienceRelay.toSharedStream()
        val audienceClears = this.clearAudienceRelay.toSharedStream()

        val discussionViewModel = this.viewModel
        val reference = WeakReference(discussionViewModel)
        // The result listener reaches the view model through a WeakReference, so the router's
        // registration alone does not keep it reachable.
        discussionViewModel.router.registerResultListener(UnitPresenter.TAG, DispatchLambda(reference, 1)::invoke)
        val task = discussionViewModel.delegate
        // Each loading value first sets isBackButtonEnabled through callback 3 and then reaches
        // DiscussionRecipientBinder 0.
        val loading = task.isLoading.onEach(DiscussionEditCallback(discussionViewModel, 3))
        val error = task.errors
        // The default Pair(false, null) goes through callback 6 without effect, while a successful
        // send delivers its result and leaves the screen.
        val result = task.track(send)
            .toSharedStreamWithDefault(Pair(false, null))
            .onEach(DiscussionEditCallback(discussionViewModel, 6))
        val visibility = visibilitySelections.map(DiscussionEditCallback(discussionViewModel, 5))
        val audience = audienceClicks.onEach(DiscussionEditCallback(discussionViewModel, 4))
        // start emits once so the current recipient is shown at once; clears and visibility
        // choices first change the state, then callback 1 re-reads it.
        val recipient = SharedStream
            .merge(start, audienceClears.map(DiscussionEditCallback(discussionViewModel, 2)), visibility)
            .map(DiscussionEditCallback(discussionViewModel, 1))

        // Subscribed with no consumer: the callbacks inside the stream do all the work.
        result
            .subscribe()
            .addTo(compositeDisposable = this.compositeDisposable)

        loading
            .subscribe(DiscussionRecipientBinder(this, 0))
            .addTo(compositeDisposable = this.compositeDisposable)

        // Only non-null errors pass, unwrapped from their Optional before binding.
        error
            .filter(StreamFilters.NON_NULL_ERROR::test)
            .map { (it as Optional<*>).value }
            .subscribe(DiscussionRecipientBinder(this, 1))
            .addTo(compositeDisposable = this.compositeDisposable)

        audience
            .subscribe()
            .addTo(compositeDisposable = this.compositeDisposable)

        recipient
            .subscribe(DiscussionRecipientBinder(this, 2))
            .addTo(compositeDisposable = this.compositeDisposable)
    }

    // ---------------------------------------------------------------------------------------
    //   Audience
    // ---------------------------------------------------------------------------------------

    fun showAudienceSelection(state: SheetState?) {
        // The keyboard is hidden first so the sheet is not covered.
        hideKeyboard(requireActivity())

        val presenter = this.lazyAudienceSheetPresenter.value
        val onAudience = DiscussionSheetAction(this, 2)
        val onPublic = DiscussionSheetAction(this, 4)
        val onPrivate = DiscussionSheetAction(this, 6)
        val onCancel = DiscussionSheetAction(this, 7)
        val view = layoutInflater.inflate(R.layout.layout_audience_selection, null, false)
        // Every required view is checked in order, and missingId tracks the next one; if, say,
        // button_cancel is absent, the exception names button_cancel and no sheet opens.
        var missingId = R.id.audience_options_container
        if (BindingUtils.findChildViewById<LinearLayout>(view, R.id.audience_options_container) != null) {
            missingId = R.id.button_audience
            val buttonAudience = BindingUtils.findChildViewById<Button>(view, R.id.button_audience)
            if (buttonAudience != null) {
                missingId = R.id.button_cancel
                val buttonCancel = BindingUtils.findChildViewById<Button>(view, R.id.button_cancel)
                if (buttonCancel != null) {
                    missingId = R.id.button_private
                    val buttonPrivate = BindingUtils.findChildViewById<Button>(view, R.id.button_private)
                    if (buttonPrivate != null) {
                        missingId = R.id.button_public
                        val buttonPublic = BindingUtils.findChildViewById<Button>(view, R.id.button_public)
                        if (buttonPublic != null) {
                            val root = view as LinearLayout
                            buttonAudience.setOnClickListener(ActionClickListener(onAudience, 0))
                            buttonPublic.setOnClickListener(ActionClickListener(onPublic, 1))
                            buttonPrivate.setOnClickListener(ActionClickListener(onPrivate, 2))
                            buttonCancel.setOnClickListener(ActionClickListener(onCancel, 3))
                            // The handle is kept so onPause can save the sheet's state and back
                            // presses can hide it; a null state opens a fresh sheet.
                            this.audienceSheet = presenter.showSheet(
                                content = ViewSheetContent(root),
                                backgroundColor = ContextCompat.getColor(this.binding.root.context, android.R.color.transparent),
                                sheetState = state
                            )
                            return
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * The clear button always shows and the arrow is hidden; without a recipient, the info text
     * replaces title, subtitle and image, and the bottom image and content are hidden, while with
     * one they are left as they are.
     */
    fun updateRecipientView(hasRecipient: Boolean) {
        this.binding.buttonClearAudience.isVisible = true
        this.binding.buttonAudienceArrow.isVisible = false

        this.binding.recipient.run {
            root.isVisible = true
            imageCenter.isVisible = hasRecipient
            subtitleText.isVisible = hasRecipient
            titleText.isVisible = hasRecipient
            infoText.isVisible = hasRecipient.not()
            if (hasRecipient.not()) {
                imageBottom.isVisible = false
                content.isVisible = false
            }
        }
    }

    /**
     * Koin lookups for this component go through ExceptionFilter.koinOf.
     */
    override fun getKoin(): Koin = ExceptionFilter.koinOf(this)

    override fun handleBackPress(): Boolean {
        // An open sheet takes the back press first and consumes it.
        if (this.audienceSheet?.isSheetVisible() == true) {
            this.audienceSheet?.hide()

            return true
        }

        // While attachments are busy or a send is loading, which makes isBackButtonEnabled false,
        // the press is ignored and false is returned.
        if (binding.toolbarAttachment.isBusy().not() && this.viewModel.state.isBackButtonEnabled) {
            // With subject, body and attachments all empty, there is nothing to lose, so the
            // screen leaves without asking.
            if (binding.editSubject.text.isEmpty() && binding.editBody.text.isEmpty() &&
                binding
                    .toolbarAttachment
                    .attachments
                    .isEmpty()
            ) {
                super.handleBackPress()
                return true
            } else {
                context?.let {
                    // The listener is set before the dialog is shown; only the button with id
                    // "ButtonDiscard" leaves, and cancel, which has no id, keeps the screen.
                    this.lazyDiscardDialogPresenter.value.onPositiveClick = ButtonListener<Any?, ButtonModel, Unit> { _, button -> if (button.id == "ButtonDiscard") super.handleBackPress() }

                    val button1 = ButtonModel(
                        text = it.getString(R.string.dialog_action_cancel),
                        isBold = true
                    )

                    val button2 = ButtonModel(
                        text = it.getString(R.string.dialog_action_discard),
                        id = "ButtonDiscard"
                    )

                    // The message and title come from the resource ids chosen in onViewCreated, so
                    // comments get comment wording.
                    this.lazyDiscardDialogPresenter.value.showMessage(
                        it.getString(this.discardDialogMessageResId),
                        it.getString(this.discardDialogTitleResId),
                        true, "DialogBackPressed", null, false, null,
                        listOf(button1, button2)
                    )
                }
            }
        }

        // Also reached after the dialog is shown, which leaves the decision to the dialog's
        // buttons.
        return false
    }

    // Called when a send starts loading: the keyboard is put away while the request runs.
    fun onLoadingStarted() {
        hideKeyboard(requireActivity())
    }

    // The body's focus request waits for the view.
    val isViewReady: Boolean
        get() = view != null

    // The discard dialog's confirmation: leaves the screen past the unsaved-changes check.
    fun discardChanges() {
        super.handleBackPress()
    }

    companion object
}
