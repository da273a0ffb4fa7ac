/*
 * Drives the answer screen of an assignment unit: it shows the instructions, lets the user pick
 * how to answer (text, file, camera or audio), and reports whether the submitted reply passed. In
 * onViewCreated, clicks, activity results and text changes are turned into requested EditingState
 * values. The view model merges and reduces them, combines them with the answer text and
 * attachment to decide whether a reply may be sent, and pushes submissions through its stateHolder
 * so the result reaches showReplyStatus. Open sheets are kept in sheetView; onPause stores their
 * state in the view model so onResume can reopen the same sheet. Back presses try the overlay
 * first, then an open sheet, and only then close the host.
 */
package app.assignment

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.drawToBitmap
import androidx.core.view.isVisible

import app.attachment.capture.ArticleHtmlBuilder
import app.navigation3.DispatchLambda
import app.binding.viewBinding
import app.overlay.DefaultOverlayController
import app.overlay.OverlayController
import app.attachment.capture.CaptureLauncher as CameraPermissionRequester
import app.rx.Driver
import app.rx.asDriver
import app.rx.asDriverStartingWith
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import app.sheet.HtmlSheetView
import app.feedback.ToggleState as SheetCallbacks
import app.attachment.capture.KoinHolder
import app.sheet.SheetViewHolder
import app.sheet.TitleSheetView
import app.sheet.showSheet as createSheet
import app.ui.base.BaseUnitFragment
import app.ui.binding.FragmentUnitAssignmentBinding
import app.ui.binding.LayoutCameraMenuBinding
import app.ui.binding.ToolbarBottomAssignmentButtonsBinding
import app.fileviewer.UnifiedFileViewerFragment
import app.upload2.AttachmentUploadPresenter
import app.util.ContextUtils
import app.sheet.hide
import app.util.htmlToPlainText

import com.engineeringacademy.android.R
import com.ixnolor.android.core.application.ui.units.types.assignment.`AssignmentUnitViewModel$ActiveSheetContent` as ActiveSheetContent
import com.ixnolor.android.core.application.ui.units.types.assignment.`AssignmentUnitViewModel$EditingState` as EditingState
import com.ixnolor.android.core.application.util.AndroidUtil
import com.ixnolor.android.core.application.util.AndroidUtil.MediaType
import com.ixnolor.android.core.application.util.impl.DefaultSheetView
import com.ixnolor.android.core.domain.entities.unit.AssignmentReplyType

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.lang.ref.WeakReference
import kotlin.math.max

/**
 * Relies on the base fragment for activeUnitController, compositeDisposable, util and the default
 * handleBackPress.
 */
class AssignmentFragment :
    BaseUnitFragment(R.layout.fragment_unit_assignment) {

    /**
     * Bound to the fragment's view, so it can only be read between onViewCreated and
     * onDestroyView.
     */
    val binding by viewBinding(FragmentUnitAssignmentBinding::bind)

    /**
     * Inflated once per fragment with a null parent, so the toolbar stays detached until
     * activeUnitController attaches it as the alternative bar. Because it is lazy on the fragment,
     * it outlives view recreation.
     */
    val bottomToolbar by lazy {
        ToolbarBottomAssignmentButtonsBinding.bind(layoutInflater.inflate(R.layout.toolbar_bottom_assignment_buttons, null))
    }

    /**
     * The JvmName gives the delegated property's getter a different JVM name, so it does not clash
     * with the getViewModel override below.
     */
    @get:JvmName("viewModelDelegate") private val viewModel: AssignmentContentViewModel by viewModel()
    override fun getViewModel(): AssignmentContentViewModel = viewModel
    private val unitPresenter: AttachmentUploadPresenter by inject()
    /**
     * Resolved as soon as the fragment is constructed, unlike the lazy injections around it.
     * handleBackPress casts it to DefaultOverlayController.
     */
    private val overlayController: OverlayController = inject<OverlayController>().value
    private val htmlBuilder: ArticleHtmlBuilder by inject()
    // read by DispatchingLambda kind 4 (the reply file sheet) as sheetPresenter
    @JvmField val sheetPresenter: Lazy<KoinHolder> = inject()
    /**
     * Delegates to sheetPresenter, so both names read the same injected instance.
     */
    private val sheetStyle: KoinHolder by sheetPresenter

    /**
     * Emits when the bottom toolbar's reply button is tapped (see stop); onViewCreated maps each
     * emission to the current editing state and hands it to onReplyRequested.
     */
    @JvmField val cameraSubject = PublishSubject.create<Unit>()
    /**
     * Fed only by resultLauncher; onViewCreated keeps RESULT_OK results and reads them as
     * attachments.
     */
    private val answerSubject = PublishSubject.create<ActivityResult>()
    /**
     * A BehaviorSubject, so a subscriber that arrives after a resume still receives the latest one
     * and restoreAction runs.
     */
    @JvmField val resumeSubject = BehaviorSubject.create<Unit>()
    /**
     * Attachment changes for the answer; onViewCreated seeds it with AudioFileAndState(null,
     * false), so the submit check has a value before anything is recorded.
     */
    @JvmField val editingSubject = PublishSubject.create<AudioFileAndState>()
    @JvmField val dismissSubject = PublishSubject.create<Unit>()

    /**
     * The sheet currently on screen. Each sheet's dismiss listener clears it, and handleBackPress
     * reads it to decide whether a back press only hides the sheet.
     */
    @JvmField var sheetView: DefaultSheetView? = null

    // the reply's file, shown in a sheet (DispatchingLambda kind 4)
    @JvmField var replySheet: app.sheet.FragmentSheetView? = null

    /**
     * Created in onViewCreated; onDestroyView checks isInitialized because the view can be torn
     * down before that assignment runs.
     */
    private lateinit var onBackPressCallback: OnBackPressedCallback

    @JvmField var hasPendingResult = false

    // the capture launcher (registered as AndroidUtil): permissions, app settings and the file picker
    @JvmField val mediaLauncher: Lazy<AndroidUtil> = inject()

    // the unit's completion status, and whether it is completed, failed or pending (AssignmentActionLambda 2, 8, 7, 9)
    @JvmField val completionStatus = lazy(AssignmentActionLambda(this, 2))
    @JvmField val instructorReplyReady = lazy(AssignmentActionLambda(this, 8))
    @JvmField val answerModified = lazy(AssignmentActionLambda(this, 7))
    @JvmField val pendingReviewState = lazy(AssignmentActionLambda(this, 9))

    // asks for the microphone; once granted, the recorder is set up (AssignmentActionLambda 14)
    @JvmField val audioPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) AssignmentActionLambda(this, 14).invoke()
        }

    /**
     * Registered at construction for the same reason; every result is forwarded unchanged to
     * answerSubject, where filtering happens.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            answerSubject.onNext(it)
        }

    /**
     * Computed once, on first use, from unitInfo; it is false when unitInfo, the assignment or the
     * reply is null. A later change of reply type is not seen.
     */
    private val isFileReply by lazy {
        viewModel.unitState.unitInfo?.assignment?.reply?.replyType == AssignmentReplyType.file
    }

    /**
     * Same rule as isFileReply, for the textbox reply type.
     */
    private val isTextReply by lazy {
        viewModel.unitState.unitInfo?.assignment?.reply?.replyType == AssignmentReplyType.textbox
    }

    // the instructor's grade and comments (AssignmentActionLambda 6)
    val instructorReply by lazy { AssignmentActionLambda(this, 6).invoke() as String }

    // Views of which only one is shown at a time below the instructions: the answer field, the recorder, the
    // modify and the submit buttons (AssignmentActionLambda 1)
    @Suppress("UNCHECKED_CAST")
    private val answerViews: List<View> by lazy {
        // Only setOnlyVisible uses this list, to switch between the answer views.
        AssignmentActionLambda(this, 1).invoke() as List<View>
    }

    /**
     * The helper is switched to PHOTO before the permission is checked, so the check applies to
     * photos. For example, after a video request, a new PHOTO helper is created first. Without
     * permission, the method either asks for it through the helper or shows the denied message,
     * and returns without opening the camera. The permission result later comes back through
     * permissionResults in onViewCreated, which calls this method again.
     */
    fun onCameraClick() {
        val model = viewModel
        val state = model.unitState
        // Switching media type replaces the permission with one for photos before it is checked.
        if (state.cameraRequestedMediaType != MediaType.PHOTO) {
            model.cameraAttachmentHelper = model.cameraAttachmentHelperFactory.create(MediaType.PHOTO)
            state.cameraRequestedMediaType = MediaType.PHOTO
        }
        val permission = model.cameraAttachmentHelper
        // enabled decides whether asking for permission is still possible; when it is false, the
        // denied group is shown instead.
        if (!permission.cameraPermitted) {
            if (permission.enabled) {
                (permission.androidUtil as CameraPermissionRequester).request(permission.permissionEventName)
            } else {
                showPermissionDenied()
            }
            return
        }
        model.openCamera()
    }

    /**
     * Unlike onCameraClick, this checks permission on the helper as it stands. The helper is
     * switched to VIDEO only after that check passes, just before the camera opens.
     */
    fun onVideoClick() {
        val permission = viewModel.cameraAttachmentHelper
        if (!permission.cameraPermitted) {
            if (permission.enabled) {
                (permission.androidUtil as CameraPermissionRequester).request(permission.permissionEventName)
            } else {
                showPermissionDenied()
            }
            return
        }
        val model = viewModel
        val state = model.unitState
        if (state.cameraRequestedMediaType != MediaType.VIDEO) {
            model.cameraAttachmentHelper = model.cameraAttachmentHelperFactory.create(MediaType.VIDEO)
            state.cameraRequestedMediaType = MediaType.VIDEO
        }
        model.openCamera()
    }

    /**
     * Does nothing without a context. When the found activity is a UnifiedFileViewerFragment, its
     * back handling runs first; ContextUtils.restart is then called either way.
     */
    fun dismissSheetHost() {
        val context = context ?: return
        (ContextUtils.findActivity(context) as? UnifiedFileViewerFragment)?.run {
            handleBackPress()
        }
        ContextUtils.restart(context)
    }

    /**
     * runCatching turns a failure to inflate or bind the toolbar into null. A lazy that throws is
     * retried on the next access, so a later read can still succeed.
     */
    val replyButton: Button?
        get() = runCatching {
            bottomToolbar.replyButton
        }.getOrNull()

    /**
     * The callback is also tied to viewLifecycleOwner; removing it here makes sure a recreated
     * view does not leave the old callback registered.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (::onBackPressCallback.isInitialized) {
            onBackPressCallback.remove()
        }
    }

    /**
     * Shows only the given view among the answer views. A null view, or one not in the list, hides
     * all of them.
     */
    fun setOnlyVisible(view: View?) {
        answerViews.forEach {
            it.isVisible = it == view
        }
    }

    /**
     * Does nothing when there is no activeUnitController.
     */
    fun setBottomToolbarVisible(show: Boolean) {
        if (show) {
            activeUnitController?.showAlternativeBar(bottomToolbar.root)
        } else {
            activeUnitController?.hideAlternativeBar()
        }
    }

    /**
     * Records CAMERA_MENU in unitState so that onResume can reopen this menu. Passing callbacks as
     * sheetState restores a saved sheet state; it is null when the menu is opened fresh.
     * createSheet may return null, and then sheetView is set to null.
     */
    fun showCameraMenu(callbacks: SheetCallbacks?) {
        viewModel.unitState.activeSheetContent = ActiveSheetContent.CAMERA_MENU
        val style = sheetStyle
        // The sheet hides first, then the capture starts and the menu's dismissal is signalled (AssignmentActionLambda 3, 4).
        val onPhoto = { AssignmentActionLambda(this, 11).invoke() }
        val onVideo = { AssignmentActionLambda(this, 12).invoke() }
        val onCancel = { AssignmentActionLambda(this, 13).invoke() }
        val menu = LayoutCameraMenuBinding.inflate(layoutInflater)
        menu.buttonPhoto.setOnClickListener { onPhoto() }
        menu.buttonVideo.setOnClickListener { onVideo() }
        menu.buttonCancel.setOnClickListener { onCancel() }
        val context = binding.root.context
        val sheet = style.createSheet(
            SheetViewHolder(menu.root),
            backgroundColor = ContextCompat.getColor(context, android.R.color.transparent),
            sheetState = callbacks
        )
        sheetView = sheet
        sheet?.setOnDismissListener { sheetView = null }
    }

    /**
     * Saves the open sheet's state for onResume. Replacing the dismiss listener with an empty one
     * means a dismissal that happens after the pause no longer clears sheetView.
     */
    override fun onPause() {
        super.onPause()
        viewModel.sheetCallbacks = sheetView?.currentState
        sheetView?.setOnDismissListener { }
    }

    /**
     * For a completed reply, the status shows as completed and the modify group stays hidden. For
     * a failed reply, the modify button is shown and reopens the submit buttons with an animation.
     * The final call passes no startLocation, so it only makes buttonsModifyAnswer the one visible
     * answer view.
     */
    fun showReplyStatus(completed: Boolean) {
        binding.groupPermissions.isVisible = false
        binding.groupBottomControls.isVisible = true
        with(binding) {
            statusText.text = getString(
                if (completed) {
                    R.string.assignments_status_completed
                } else {
                    R.string.assignments_status_failed
                }
            )
            groupButtonInstructorReply.isVisible = true
            buttonInstructor.setOnClickListener {
                showTextSheet(
                    title = getString(R.string.assignments_instructor_reply),
                    text = instructorReply,
                    type = ActiveSheetContent.INSTRUCTOR_REPLY,
                    callbacks = null
                )
            }
            groupButtonModifyAnswer.isVisible = !completed
            buttonModify.setOnClickListener {
                showSubmitButton(true)
            }
            animateAnswerPreview(buttonsModifyAnswer)
        }
    }

    /**
     * Returns early if the fragment is detached. It stores type as the active sheet content so
     * onResume can tell which sheet to rebuild, and opens the sheet expanded.
     */
    fun showTextSheet(
        title: String,
        text: String,
        type: ActiveSheetContent,
        callbacks: SheetCallbacks?
    ) {
        val context = context ?: return
        viewModel.unitState.activeSheetContent = type
        val sheet = sheetStyle.createSheet(
            HtmlSheetView(text, context),
            TitleSheetView(title, context),
            sheetState = callbacks,
            expanded = true
        )
        sheetView = sheet
        sheet?.setOnDismissListener { sheetView = null }
    }

    /**
     * The resume signal is emitted before any sheet is restored. The saved state is used once and
     * then cleared; when it is null or not enabled, nothing reopens and the stored value is kept.
     */
    override fun onResume() {
        super.onResume()
        resumeSubject.onNext(Unit)
        val callbacks = viewModel.sheetCallbacks
        // Reopens the sheet that was showing when the fragment was paused
        if (callbacks?.isEnabled == true) {
            when (viewModel.unitState.activeSheetContent) {
                ActiveSheetContent.INSTRUCTOR_REPLY -> showTextSheet(
                    title = getString(R.string.assignments_instructor_reply),
                    text = instructorReply,
                    type = ActiveSheetContent.INSTRUCTOR_REPLY,
                    callbacks = callbacks
                )
                ActiveSheetContent.USER_REPLY -> showUserReply(callbacks)
                ActiveSheetContent.CAMERA_MENU -> showCameraMenu(callbacks)
                else -> Unit
            }
            viewModel.sheetCallbacks = null
        }
    }

    /**
     * Hides the permission message and grows a circle from the modify button into the submit
     * buttons. When show is false, the buttons are swapped without the animation.
     */
    fun showSubmitButton(show: Boolean) {
        binding.groupPermissions.isVisible = false
        binding.groupBottomControls.isVisible = true
        animateAnswerPreview(
            view = binding.buttonsSubmitAnswer,
            animate = show,
            startLocation = binding.buttonModify
        )
    }

    /**
     * A textbox reply is shown as plain text converted from its HTML, or as an empty sheet when
     * the text is null. A file reply is opened through the view model. Any other reply type shows
     * nothing.
     */
    fun showUserReply(callbacks: SheetCallbacks?) {
        when (viewModel.unitState.unitInfo?.assignment?.reply?.replyType) {
            AssignmentReplyType.textbox -> {
                val title = getString(R.string.assignments_your_answer_title)
                val text = viewModel.unitState.unitInfo?.assignment?.reply?.text
                    ?.let { htmlToPlainText(it) } ?: ""
                showTextSheet(
                    title = title,
                    text = text,
                    type = ActiveSheetContent.USER_REPLY,
                    callbacks = callbacks
                )
            }
            AssignmentReplyType.file -> {
                val openFile = { viewModel.openReplyFile(callbacks) }
                // A non-null callbacks means a saved sheet is being restored from onResume; the
                // open is then deferred until the root view is about to draw.
                if (callbacks != null) {
                    // Wait for the layout before restoring the file sheet
                    binding.root.doOnPreDraw { openFile() }
                } else {
                    openFile()
                }
            }
            else -> Unit
        }
    }

    /**
     * With animate set and a startLocation, it snapshots the bottom container and the button into
     * an overlay and grows a tinted circle from the button for 200 ms. When that ends, it clears
     * the overlay, shows view as the only answer view and calls onDone. Otherwise, it does the
     * last two steps at once.
     */
    fun animateAnswerPreview(
        view: View?,
        animate: Boolean = false,
        startLocation: View? = null,
        onDone: (() -> Unit)? = null
    ) {
        if (animate && startLocation != null) {
            // A detached fragment returns here without swapping views or calling onDone.
            val context = context ?: return

            val preview = ImageView(context).apply {
                // drawToBitmap throws if bottomContainer has not been laid out yet.
                setImageBitmap(binding.bottomContainer.drawToBitmap())
                layoutParams =
                    FrameLayout.LayoutParams(
                        binding.bottomContainer.width,
                        binding.bottomContainer.height
                    ).apply {
                        gravity = Gravity.BOTTOM
                    }
            }
            val root = FrameLayout(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    binding.bottomContainer.width,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.BOTTOM
                }
            }
            // Width and height come from the button's layout params rather than its measured size,
            // so the clone and circle use the declared dimensions.
            val width = startLocation.layoutParams.width
            val height = startLocation.layoutParams.height
            val x: Int
            val y: Int
            // Converts the button's own drawing rect into bottomContainer coordinates, which
            // requires the button to be a descendant of that container; x and y are its top-left
            // corner there.
            Rect().run {
                startLocation.getDrawingRect(this)
                binding.bottomContainer
                    .offsetDescendantRectToMyCoords(startLocation, this)
                x = left
                y = top
            }
            val clone = ImageView(context).apply {
                // Clearing the pressed state before the snapshot keeps the tap highlight out of
                // the cloned image.
                startLocation.isPressed = false
                setImageBitmap(startLocation.drawToBitmap())
                layoutParams = FrameLayout.LayoutParams(width, height).apply {
                    gravity = Gravity.LEFT
                    leftMargin = x
                    topMargin = y
                }
            }
            val circle = View(context).apply {
                background = ResourcesCompat.getDrawable(
                    this@AssignmentFragment.resources,
                    R.drawable.bg_circle,
                    context.theme
                )
                backgroundTintList = ContextCompat.getColorStateList(context, R.color.assignment_button)
                layoutParams =
                    FrameLayout.LayoutParams(width, height).apply {
                        gravity = Gravity.LEFT
                        leftMargin = x
                        topMargin = y
                    }
            }
            // The children are stacked in this order: the snapshot at the bottom, then the growing
            // circle, then the button clone on top, so the button stays visible above the circle.
            root.addView(preview)
            root.addView(circle)
            root.addView(clone)
            binding.previewLayout.addView(root)
            binding.previewLayout.alpha = 1f
            binding.previewLayout.isVisible = true
            // The root's height is WRAP_CONTENT (-2), so max picks the container width. For a
            // width of 1080, finalSize is 2160.
            val finalSize = max(root.layoutParams.width, root.layoutParams.height) * 2
            val endAnimation: () -> Unit = {
                binding.previewLayout.removeAllViews()
                binding.previewLayout.isVisible = false
                setOnlyVisible(view)
                onDone?.invoke()
            }
            // These params are always FrameLayout.LayoutParams, as set above; the null branch only
            // ends without animating.
            val params = circle.layoutParams as? FrameLayout.LayoutParams
            if (params == null) {
                endAnimation()
            } else {
                // The centre uses size/2 on both axes, treating the circle as square. Example:
                // leftMargin 40, size 120 and finalSize 2160 give centeredX 100, and an X range
                // from 100 to 100 - 1080 + 60 = -920.
                val size = circle.layoutParams.width
                val centeredX = params.leftMargin + size / 2
                val centeredY = params.topMargin + size / 2
                val sizeRange = IntRange(size, finalSize)
                // Grows the circle from the button until it covers the preview
                ValueAnimator.ofInt(
                    size,
                    sizeRange.last
                ).apply {
                    interpolator = AccelerateInterpolator()
                    duration = 200
                    addUpdateListener(
                        SizeAnimationListener(
                            sizeRange,
                            IntRange(centeredX, centeredX - finalSize / 2 + size / 2),
                            IntRange(centeredY, centeredY - finalSize / 2 + size / 2),
                            params,
                            centeredX,
                            centeredY,
                            circle
                        )
                    )
                    // doOnEnd also runs when the animation is cancelled, so the overlay is removed
                    // either way.
                    doOnEnd { endAnimation() }
                    start()
                }
            }
            return
        }
        setOnlyVisible(view)
        onDone?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing assignment text is wrapped as an empty body.
        binding.webViewInstructionsNew.html = (
            htmlBuilder.wrapBody(
                viewModel.unitState.unitInfo?.assignmentText ?: "", false
            )
        )

        // Mode changes from the recorder are ignored unless the fragment is resumed. Each accepted
        // change re-applies the stored editing state to the toolbar.
        binding.playerRecorderView.modeDriver
            .filter { isResumed }
            .subscribe { updateEditingState(viewModel.unitState.editingState) }
            .addTo(compositeDisposable)

        // Each reply-button tap becomes the current editing state, which onReplyRequested receives
        // below.
        val replies = cameraSubject.map { viewModel.unitState.editingState }
        val modifyClicks = binding.buttonModify.clicks()
            .map { viewModel.unitState.editingState }
        val textClicks = binding.buttonText.clicks()
            .map { viewModel.unitState.editingState }
        // A file is picked on the view model's event, which uploads it (ActionDispatcher 4).
        val fileClicks = binding.buttonFile.clicks()
            .map { ActionDispatcher(this, 4).apply(it); viewModel.unitState.editingState }
        // The camera menu opens (ActionDispatcher 1); a photo or video chosen there signals its dismissal.
        val cameraClicks = binding.buttonCamera.clicks()
            .flatMap { ActionDispatcher(this, 1).apply(it) as Observable<*> }.map { viewModel.unitState.editingState }
        val audioClicks = binding.buttonAudio.clicks()
            .map { viewModel.unitState.editingState }
        // isAdded is checked before requireContext, so a result that arrives while the fragment is
        // detached is dropped instead of throwing.
        val pickedFiles = answerSubject
            .filter { it.resultCode == Activity.RESULT_OK && isAdded }
            .map { viewModel.readAttachment(requireContext(), it) }
        val answerChanges = binding.editTextYourAnswer.textChanges()

        val resumeDriver = resumeSubject.asDriver()
        val replyDriver = replies.asDriver()
        val modifyDriver = modifyClicks.asDriver()
        val textDriver = textClicks.asDriver()
        val fileDriver = fileClicks.asDriver()
        val cameraDriver = cameraClicks.asDriver()
        val audioDriver = audioClicks.asDriver()
        val pickedFileDriver = pickedFiles.asDriver()
        // These two streams are given starting values, empty text and no audio file, so they have
        // a value before the user types or records.
        val answerDriver = answerChanges.asDriverStartingWith("")
        val attachmentDriver = editingSubject.asDriverStartingWith(AudioFileAndState(null, false))

        val model = viewModel
        // The camera permission's answers come on the controller's uploadSubject (DispatchLambda 24); its
        // permissionState carries the uploaded capture (UnitStateLambda 6), which re-opened the camera.
        val permissionResults = model.cameraAttachmentHelper.uploadSubject.map { model.onPermissionResult(it) }
        // Each reply request becomes a PENDING action once onReplyRequested emits.
        val replyRequests = replyDriver.flatMap { model.onReplyRequested(it) }
        // Each source is mapped to the editing state it asks for; a resume asks the view model
        // which action to restore.
        val actions = listOf(
            resumeDriver.map { model.restoreAction() },
            replyRequests.map { EditingState.PENDING },
            modifyDriver.map { EditingState.NONE },
            textDriver.map { EditingState.TEXT },
            fileDriver.map { EditingState.FILE },
            cameraDriver.map { EditingState.CAMERA },
            audioDriver.map { EditingState.AUDIO }
        )
        // Every requested state passes through reduceEditingState, which decides the state that is
        // actually applied.
        val editingStates = Driver.merge(actions).map { model.reduceEditingState(it) }
        // Whether a reply can be sent is recomputed from the current editing state, answer text
        // and attachment.
        val canSubmit = Driver.combine(
            editingStates,
            answerDriver.map { model.onAnswerChanged(it) },
            attachmentDriver.map { model.onAttachmentChanged(it) }
        ).map { model.canSubmit(it) }
        // Pairs the view model's submissions with the picked and attached files.
        val uploads = Driver.combine(
            model.submissions.asDriver(),
            pickedFileDriver.flatMap { model.attachFile(it) }
        )
        // The same stateHolder both tracks the uploads and exposes isLoading, so the loading icon
        // reflects the submit in progress.
        val tracker = model.stateHolder
        val submitted = tracker.track(uploads).flatMap { model.submit(it) }.asDriver()
        val isLoading = tracker.isLoading

        // The subscriptions only hold the fragment weakly
        val fragmentRef = WeakReference(this)
        // Toggles the toolbar's loading icon; nothing happens once the fragment has been
        // collected.
        isLoading
            .subscribe { fragmentRef.get()?.bottomToolbar?.loadingIcon?.isVisible = it }
            .addTo(compositeDisposable)
        // Each editing state shows its answer view (the recorder set up for AUDIO); the reply button shows once
        // the answer can be sent (DispatchLambda 17, 18)
        editingStates
            .subscribe { DispatchLambda(fragmentRef, 17).invoke(it) }
            .addTo(compositeDisposable)
        canSubmit
            .subscribe { DispatchLambda(fragmentRef, 18).invoke(it) }
            .addTo(compositeDisposable)
        // Each submit result is read as a Boolean: true shows the completed status and false the
        // failed one.
        submitted
            .subscribe { fragmentRef.get()?.showReplyStatus(it as Boolean) }
            .addTo(compositeDisposable)
        // A permission answer re-enters the matching click handler so the capture resumes. Any
        // type other than VIDEO takes the photo path.
        permissionResults
            .subscribe { type ->
                fragmentRef.get()?.run {
                    if (type == MediaType.VIDEO) onVideoClick() else onCameraClick()
                }
            }
            .addTo(compositeDisposable)

        // Sets up the bottom toolbar's texts and listeners and applies the current editing state
        // once the streams are wired.
        stop()

        // Enabled from the start; every back press goes through handleBackPress. Registering with
        // viewLifecycleOwner removes it along with the view.
        onBackPressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        }
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, onBackPressCallback)
    }

    /**
     * Does nothing when the fragment has no activity.
     */
    fun hideKeyboard() {
        activity?.let { util.hideKeyboard(it) }
    }

    /**
     * NONE hides the toolbar. FILE and CAMERA show it only for file or textbox replies; for
     * example, FILE with a null reply type hides it. Every other state shows it.
     */
    fun updateEditingState(state: EditingState) {
        setBottomToolbarVisible(
            when (state) {
                EditingState.NONE -> false
                EditingState.FILE, EditingState.CAMERA -> isFileReply || isTextReply
                else -> true
            }
        )
    }

    /**
     * Replaces the bottom controls with the denied message. Tapping the message retries through
     * onCameraClick, even when the denial came from the video path.
     */
    fun showPermissionDenied() {
        binding.groupPermissions.isVisible = true
        binding.groupBottomControls.isVisible = false
        binding.textPermissions.text =
            getString(R.string.assignment_camera_permissions_denied)
        binding.textPermissions.setOnClickListener { onCameraClick() }
    }

    /**
     * Each toolbar access is wrapped, so a toolbar that cannot be created leaves these steps as
     * no-ops. Cancel only hides the toolbar and does not change the editing state stored in
     * unitState. Reply emits on cameraSubject, which starts the reply request.
     */
    override fun stop() {
        runCatching {
            bottomToolbar.cancelText
        }.getOrNull()
            ?.text = runCatching { getString(R.string.assignments_cancel_button) }.getOrNull()

        replyButton
            ?.text = runCatching { getString(R.string.assignments_reply_button) }.getOrNull()

        runCatching {
            bottomToolbar.cancelText
        }.getOrNull()
            ?.setOnClickListener { updateEditingState(EditingState.NONE) }

        replyButton
            ?.setOnClickListener { cameraSubject.onNext(Unit) }

        updateEditingState(viewModel.unitState.editingState)
    }

    /**
     * An open overlay, or a visible sheet that gets hidden here, returns false without leaving the
     * screen. Only when neither is present is the host dismissed and the base handling run.
     */
    override fun handleBackPress(): Boolean = when {
        (overlayController as DefaultOverlayController).overlay != null ->
            false
        sheetView?.isSheetVisible == true -> {
            sheetView?.run {
                hide()
            }
            false
        }
        else -> {
            dismissSheetHost()
            super.handleBackPress()
        }
    }

    companion object
}
