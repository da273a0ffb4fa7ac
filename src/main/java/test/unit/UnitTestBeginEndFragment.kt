/*
 * Drives the start and end screen of a unit test: before an attempt it shows the title, the
 * question count and time limit, a password field and camera snapshot controls, and after an
 * attempt it shows the pass or fail image, the score, feedback and the attempts left. bindUnit
 * builds the views once per display, guarded by contentBound, and onUnitSuspend resets the shared
 * view model state and clears that guard so the next onUnitDisplay rebuilds. The flags that
 * bindUnit sets (passwordRequired, snapshotAllowed, attemptsAllowed) are read later by
 * setupStartButton, updateSnapshotPermissions, setLoading and updateStartButton. onViewCreated
 * wires the Rx streams into compositeDisposable. onPause saves the open sheets' states into
 * viewModel.state, and onResume reopens them.
 */
package test.unit

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.download.AppConfig
import app.navigation.child.EventHub
import app.coursedetails.WeakClickListener
import com.engineeringacademy.android.R
import app.ui.base.BaseViewModel
import com.ixnolor.android.core.application.util.AndroidUtil
import com.ixnolor.android.core.application.util.impl.DefaultSheetView
import com.ixnolor.android.core.domain.entities.attachment.AttachmentCategory
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus
import com.ixnolor.android.core.domain.entities.unit.UnitType
import app.ui.binding.UnitTestBeginEndBinding as FragmentUnitTestBeginEndBinding
import app.sheet.dismiss as dismissSheet
import app.binding.viewBinding
import crash.CrashLog
import app.feedback.ButtonContent
import html.HtmlText
import initializers.UnitTextInitializer
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import app.login.MultiFunction
import org.koin.android.ext.android.get
import rxutil.ViewUtils
import coroutines.CoroutineUtils
import app.attachment.capture.CaptureLauncher as PermissionManager
import app.attachment.capture.KoinHolder
import app.sheet.showSheet
import app.sheet.HtmlSheetView
import app.sheet.TitleSheetView
import app.rx.observable.SharedStream as Observables
import subjects.AnswerSubject
import test.unit.UnitResultTextMapper as UnitResultMapper
import views.ErrorReporter
import app.unit.ui.UnitStateLambda
import app.login.setHtmlText as renderHtml
import app.attachment.capture.CaptureLauncher
import app.feedback.ToggleState
import app.ui.base.BaseUnitFragment
import rxview.ImeActionPredicate as EditorActionFilter
import unitcontainer.RealmObjectHelper
import app.unit.util.Failure as FailureResult
import test.unit.TestStartLambda as UnitStateLambda2
import app.unit.util.UnitUtils
import app.textview.EditorActionObservable
import java.lang.ref.WeakReference

class UnitTestBeginEndFragment : BaseUnitFragment(R.layout.fragment_unit_test_begin_end) {

  val binding by viewBinding(FragmentUnitTestBeginEndBinding::bind)
  @get:JvmName("viewModelDelegate") private val viewModel: UnitTestViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
  private val appConfig: AppConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
  val cameraPermissions: CaptureLauncher by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
  private val sheetUploader: KoinHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
  private val eventHub: EventHub by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
  /**
   * Non-null while this fragment's description sheet is open; handleBackPress dismisses it and
   * sets it back to null, and onPause saves its state.
   */
  private var topSheet: DefaultSheetView? = null
  private var feedbackSheet: DefaultSheetView? = null
  /**
   * Makes bindUnit run only once per display; onUnitSuspend and onViewCreated set it back to
   * false.
   */
  private var contentBound: Boolean = false
  @JvmField
  var passwordRequired: Boolean = false
  private var showScore: Boolean = false
  private var scorePercent: Float = 0f
  /**
   * Gates the info text and the password and snapshot flags in bindUnit; it comes from
   * isRetakeAllowed for units not finished, and showRemainingAttempts sets it to true in some
   * branches.
   */
  private var attemptsAllowed: Boolean = false
  @JvmField
  var snapshotAllowed: Boolean = false
  private var answersVisible: Boolean = false
  /** Emits when the start button asks to start the test. */
  @JvmField
  val loadTrigger: AnswerSubject<kotlin.Unit> = AnswerSubject()
  @JvmField
  val crashLog: Lazy<CrashLog> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
  @JvmField
  val buttonContentLazy: Lazy<ButtonContent> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
  /**
   * Normalized completion or failure message of the unit; when empty the feedback button is
   * hidden.
   */
  private var feedbackText: String = ""

  /**
   * Computed once per fragment instance; when empty the description button is hidden.
   */
  private val descriptionText: String by lazy(UnitTextInitializer(8, this))

  override fun getViewModel(): UnitTestViewModel = viewModel

  /**
   * Binds the views before the unit timer starts.
   */
  override fun onUnitDisplay() {
    super.onUnitDisplay()
    bindUnit()
    startUnitTimer()
  }

  /**
   * The score text and progress are reset to zero so the next display animates from zero. Clearing
   * uploadListener removes the taken photo as far as updateSnapshotPreview is concerned.
   * shouldAnimate = true makes the next showScoreView animate, and contentBound = false lets
   * bindUnit rebuild.
   */
  override fun onUnitSuspend() {
    super.onUnitSuspend()
    binding.textScore.text = "0%"
    binding.progressScore.setProgress(0, false)
    viewModel.cameraAttachmentHelper.uploadListener = null
    viewModel.state.password = ""
    viewModel.state.hasPressedRetry = false
    viewModel.state.shouldAnimate = true
    contentBound = false
    hideAllViews()
  }

  /**
   * Does nothing once bound or while there is no view. It hides every view first and then turns on
   * only what applies to the unit's state.
   */
  fun bindUnit() {
    if (!contentBound && view != null) {
      hideAllViews()
      updateSnapshotPreview()
      binding.editPassword.setText(ErrorReporter.toText(""))
      // Returns before contentBound is set, so a later call tries again once the unit is present.
      val unit = viewModel.unit ?: return
      val completionStatus = unit.completionStatus ?: UnitCompletionStatus.unknown
      // Completed and failed units show the result and their message; the four not-finished
      // statuses show the test icon and decide whether a start is possible.
      when (completionStatus) {
        UnitCompletionStatus.completed -> {
          binding.imageTop.setImageResource(R.drawable.ic_test_passed)
          feedbackText = unit.unitContent?.completionMessage?.let { HtmlText.normalize(it) } ?: ""
          showCompletionInfo()
          showRemainingAttempts()
        }
        UnitCompletionStatus.failed -> {
          binding.imageTop.setImageResource(R.drawable.ic_test_failed)
          feedbackText = unit.unitContent?.failureMessage?.let { HtmlText.normalize(it) } ?: ""
          showCompletionInfo()
          showRemainingAttempts()
        }
        UnitCompletionStatus.incomplete,
        UnitCompletionStatus.pending,
        UnitCompletionStatus.unknown,
        UnitCompletionStatus.not_attempted -> {
          binding.imageTop.setImageResource(R.drawable.icon_unit_test)
          // For an unfinished unit, whether a start is possible depends on the retake rule;
          // showRemainingAttempts may then set it to true as well.
          attemptsAllowed = UnitUtils.isRetakeAllowed(unit)
          showRemainingAttempts()
        }
        else -> {}
      }
      val unit2 = viewModel.unit
      if (unit2 != null) {
        binding.textTitle.text = unit2.name ?: ""
        binding.textTitle.visibility = View.VISIBLE
        if (attemptsAllowed) {
          val isTestOut = unit2.unitContent?.isRequiredToPass ?: false
          val questionList = UnitUtils.getQuestions(unit2)
          val questionCount = questionList?.size ?: 0
          val isContentless = UnitUtils.isContentless(unit2)
          var infoHtml = ""
          // The first matching notice replaces the question count and time limit text
          run info@{
            // A contentless unit with no questions that is not a test-out shows the offline
            // notice, unless the unit is a survey or a test.
            if (isContentless && questionCount == 0 && !isTestOut) {
              val unitType = UnitUtils.getType(unit2)
              if (unitType != UnitType.survey && unitType != UnitType.test) {
                infoHtml = getString(R.string.unit_error_currently_unavailable_offline)
                return@info
              }
            }
            // Random questions need the content loaded first, so an unloaded unit shows the reload
            // notice instead.
            if (UnitUtils.hasRandomQuestion(unit2)) {
              if (unit2.contentLoaded != true) {
                infoHtml = getString(R.string.test_please_reload)
                return@info
              }
            }
            // Test-outs omit the count. For example, 10 questions format test_questions with 10; a
            // count below 1 is shown as 0.
            if (!isTestOut) {
              val questionsStr = getString(R.string.test_questions)
              val countToShow = if (questionCount < 1) 0 else questionCount
              infoHtml = String.format(questionsStr, countToShow)
            }
            // The time limit goes on its own line after the count: 10 questions with a limit of 30
            // give two lines, and a test-out with a limit gives the limit line alone.
            val timeLimit = unit2.unitContent?.timeLimit
            if (timeLimit != null && timeLimit > 0) {
              if (infoHtml.isNotEmpty()) {
                infoHtml = infoHtml.plus("\n")
              }
              infoHtml = infoHtml + String.format(getString(R.string.test_time_to_complete), timeLimit)
            }
          }
          showInfoText(infoHtml)
          val content = unit2.unitContent
          val hasPassword = content?.password?.isNotEmpty() ?: false
          val passwordActive = hasPassword && unit2.passwordEnabled == true
          // The password field is shown for test-outs even when no password is set.
          passwordRequired = (unit2.unitContent?.isRequiredToPass ?: false) || passwordActive
          snapshotAllowed = unit2.unitContent?.isLocked ?: false
        }
        val isUnitDone = unit2.completionStatus == UnitCompletionStatus.completed || unit2.completionStatus == UnitCompletionStatus.failed
        // The description button disappears once the unit is completed or failed.
        binding.buttonDescription.visibility = if (descriptionText.isNotEmpty() && !isUnitDone) View.VISIBLE else View.GONE
        binding.buttonDescription.setOnClickListener(TestButtonClickListener(this, 3))
        binding.buttonFeedback.visibility = if (feedbackText.isNotEmpty()) View.VISIBLE else View.GONE
        binding.buttonFeedback.setOnClickListener(TestButtonClickListener(this, 4))
        // True when at least one question has a non-empty list of answer items.
        val hasAnswers = unit2.questions.orEmpty().any { it.answer?.items?.isNotEmpty() == true }
        val options = unit2.unitContent
        // Answers can be reviewed only on a finished unit that has answers and allows showing all,
        // correct or given answers. A survey with surveyAnswersVisibility equal to 1 also
        // qualifies.
        answersVisible = hasAnswers && isUnitDone && (options?.showAnswers == true || options?.showCorrectAnswers == true || options?.showGivenAnswers == true || (UnitUtils.getType(unit2) == UnitType.survey && options?.surveyAnswersVisibility == 1))
        binding.buttonAnswers.visibility = if (answersVisible) View.VISIBLE else View.GONE
        val blocked = isRetryBlocked()
        // The retry button is shown exactly when isRetryBlocked returns true: a retake is allowed,
        // the unit is finished and retry has not yet been pressed.
        binding.buttonRetry.visibility = if (blocked) View.VISIBLE else View.GONE
        binding.buttonRetry.setOnClickListener(TestButtonClickListener(this, 5))
        // The password group and the snapshot controls appear only when the retry button is not
        // offered.
        if (!isRetryBlocked()) {
          binding.groupPassword.visibility = if (passwordRequired) View.VISIBLE else View.GONE
          updateSnapshotPermissions()
        }
      }
      // The top image is shown even when the unit was null on the second read, and binding counts
      // as done.
      binding.imageTop.visibility = View.VISIBLE
      contentBound = true
    }
  }

  /**
   * UnitUtils.getAttemptState gives a pair of a flag and a count. Wording is singular or plural
   * and says retry for completed units and attempt otherwise. For example, a completed unit with 2
   * left formats test_retries_remaining with 2.
   */
  fun showRemainingAttempts() {
    val unit = viewModel.unit ?: return
    val (allowed, remainingCount) = UnitUtils.getAttemptState(unit)
    val remaining = remainingCount.toInt()
    val remainingText: String
    if (allowed) {
      // The flag is set but no retake is allowed, so the screen says no attempts remain.
      if (!UnitUtils.isRetakeAllowed(unit)) {
        remainingText = getString(R.string.test_failed_no_attempts_remaining)
      } else {
        attemptsAllowed = true
        val status = unit.completionStatus
        remainingText = when {
          // With zero or fewer remaining there is no text, and the bottom line stays hidden.
          remaining <= 0 -> ""
          remaining == 1 -> if (status == UnitCompletionStatus.completed) {
            getString(R.string.test_retry_remaining).format(remaining)
          } else {
            getString(R.string.test_attempt_remaining).format(remaining)
          }
          else -> if (status == UnitCompletionStatus.completed) {
            getString(R.string.test_retries_remaining).format(remaining)
          } else {
            getString(R.string.test_attempts_remaining).format(remaining)
          }
        }
      }
    } else {
      // When the flag is false a start is still treated as possible, but no count is shown.
      attemptsAllowed = true
      remainingText = ""
    }
    // hideAllViews hid the bottom text earlier, so it is shown only when there is something to
    // say.
    if (remainingText.isNotEmpty()) {
      renderHtml(binding.textBottom, remainingText)
      binding.textBottom.visibility = View.VISIBLE
    }
  }

  /**
   * Surveys show the completion date, or a generic message without one, and never a score. Other
   * units default showScore to true and the score to 0.
   */
  fun showCompletionInfo() {
    val unit = viewModel.unit ?: return
    if (UnitUtils.getType(unit) == UnitType.survey) {
      val completedAt = unit.completionDate
      val surveyMessage = if (completedAt != null && completedAt.isNotEmpty()) {
        getString(R.string.test_completed_on).format(completedAt)
      } else {
        getString(R.string.you_completed_survey)
      }
      showInfoText(surveyMessage)
      return
    }
    showScore = unit.unitContent?.showScore ?: true
    scorePercent = unit.score ?: 0f
    val completedAt = unit.completionDate
    // Without a completion date the score view is shown without animation and no info text is set.
    if (completedAt == null || completedAt.isEmpty()) {
      showScoreView(false)
      return
    }
    val showAnswersOnFailure = unit.unitContent?.showAnswersOnFailure ?: false
    val timeLimit = unit.unitContent?.timeLimit ?: 0
    // Only counts when a time limit exists. For example, a limit of 20 with 8 answers for 10
    // questions gives false.
    val allQuestionsAnswered = timeLimit > 0 && UnitUtils.getAnswers(unit).size == (UnitUtils.getQuestions(unit)?.size ?: 0)
    // A failed unit that shows answers on failure and was not fully answered hides the score. It
    // builds the info text from calculateTestScore through UnitResultMapper, starting from an
    // empty observable when the unit is gone.
    if (unit.completionStatus == UnitCompletionStatus.failed && showAnswersOnFailure && !allQuestionsAnswered) {
      showScore = false
      val vm = viewModel
      val unitLocal = vm.unit
      val answers = if (unitLocal == null) {
        ObservableEmpty.INSTANCE
      } else {
        val answersLocal = UnitUtils.getAnswers(unitLocal)
        vm.useCase.calculateTestScore(unitLocal, answersLocal)
      }
      val disposable = ViewUtils.withDefault(ObservableMap(answers, UnitResultMapper(this, completedAt, unit)), "")
        .subscribe(TestFragmentLambda(this, 5)::invoke)
      // Kept in compositeDisposable with the fragment's other subscriptions.
      compositeDisposable.add(disposable)
      return
    }
    // Uses the completed-on text for completed units and the last-attempted text otherwise, with
    // the completion date filled in.
    showInfoText(String.format
    (if (unit.completionStatus == UnitCompletionStatus.completed) getString(R.string.test_completed_on) else getString(R.string.test_last_attempted), completedAt))
    // shouldAnimate is true after a suspend and false after onResume, so only the first showing
    // animates.
    showScoreView(viewModel.state.shouldAnimate)
  }

  /**
   * The score text truncates, for example 72.6 becomes "72%". The progress bar is set and coloured
   * between the failed and progress colours only while the view model is DISPLAYED.
   */
  fun showScoreView(animate: Boolean) {
    binding.groupScore.visibility = if (showScore) View.VISIBLE else View.GONE
    binding.textScore.text = String.format("%d%%", scorePercent.toInt())
    if (viewModel.lifeCycleEvent == BaseViewModel.LifeCycleEvent.DISPLAYED) {
      val progress = binding.progressScore
      progress.setProgress(scorePercent.toInt(), animate)
      progress.blendProgressColor(ContextCompat.getColor(progress.context, R.color.progress_failed), ContextCompat.getColor(progress.context, R.color.progress_bar_progress))
    }
  }

  /**
   * A non-null uploadListener stands for a taken photo: it shows the check mark and preview and
   * enables the action button. Setting the URI to null first makes ImageView reload even when the
   * capture URI is unchanged.
   */
  fun updateSnapshotPreview() {
    val hasPhoto = viewModel.cameraAttachmentHelper.uploadListener != null
    binding.imageSnapshotCheck.visibility = if (hasPhoto) View.VISIBLE else View.GONE
    binding.imageSnapshotPreview.visibility = if (hasPhoto) View.VISIBLE else View.GONE
    getActiveUnitController()?.actionButton?.isEnabled = hasPhoto
    binding.imageSnapshotPreview.setImageURI(null)
    binding.imageSnapshotPreview.setImageURI(viewModel.cameraAttachmentHelper.captureUri())
  }

  /**
   * Snapshot controls stay hidden unless snapshots are allowed, no password is needed and the
   * retry button is not offered. Without the camera permission and with no rationale due, the
   * permission group replaces the snapshot group.
   */
  fun updateSnapshotPermissions() {
    if (!snapshotAllowed || passwordRequired || isRetryBlocked()) {
      binding.groupSnapshot.visibility = View.GONE
      return
    }
    val noPermission = !cameraPermissions.hasPermission("android.permission.CAMERA") && !cameraPermissions.shouldShowRationale("android.permission.CAMERA")
    binding.groupSnapshotPermissions.visibility = if (noPermission) View.VISIBLE else View.GONE
    binding.groupSnapshot.visibility = if (noPermission) View.GONE else View.VISIBLE
    updateSnapshotPreview()
  }

  /**
   * The description sheet takes precedence over the feedback sheet, and a reopened state is
   * cleared so it opens only once. shouldAnimate becomes false, so later score updates do not
   * animate.
   */
  override fun onResume() {
    super.onResume()
    if (viewModel.state.descriptionSheet?.isEnabled == true) {
      showTopSheet(viewModel.state.descriptionSheet)
      viewModel.state.descriptionSheet = null
    } else if (viewModel.state.feedbackSheet?.isEnabled == true) {
      showFeedbackSheet(viewModel.state.feedbackSheet)
      viewModel.state.feedbackSheet = null
    }
    viewModel.state.shouldAnimate = false
    startUnitTimer()
  }

  /**
   * setLoading(false) stops the password spinner, but only acts when a password is required. The
   * sheets' current states are kept for onResume.
   */
  override fun onPause() {
    super.onPause()
    setLoading(false)
    viewModel.state.descriptionSheet = topSheet?.getCurrentState()
    viewModel.state.feedbackSheet = feedbackSheet?.getCurrentState()
  }

  fun hideAllViews() {
    with(binding) {
      imageTop.visibility = View.GONE
      textInfo.visibility = View.GONE
      textTitle.visibility = View.GONE
      textBottom.visibility = View.GONE
      groupScore.visibility = View.GONE
      groupSnapshot.visibility = View.GONE
      groupPassword.visibility = View.GONE
      buttonDescription.visibility = View.GONE
      buttonRetry.visibility = View.GONE
      buttonFeedback.visibility = View.GONE
      buttonAnswers.visibility = View.GONE
    }
  }

  /**
   * Does nothing unless a password is required. While loading, the action button and the field are
   * disabled and the spinner drawable starts if it is an AnimationDrawable; otherwise both are
   * re-enabled and the status image is hidden.
   */
  fun setLoading(loading: Boolean) {
    if (!passwordRequired) return
    binding.editPassword.clearFocus()
    if (loading) {
      getActiveUnitController()?.actionButton?.isEnabled = false
      binding.editPassword.isEnabled = false
      val ctx = context
      if (ctx != null) {
        val drawable = ContextCompat.getDrawable(ctx, R.drawable.spinner_animation)
        binding.imagePasswordStatus.setImageDrawable(drawable)
        (drawable as? AnimationDrawable)?.start()
      }
      binding.imagePasswordStatus.animate()
      binding.imagePasswordStatus.visibility = View.VISIBLE
    } else {
      getActiveUnitController()?.actionButton?.isEnabled = true
      binding.editPassword.isEnabled = true
      binding.imagePasswordStatus.visibility = View.GONE
    }
  }

  /**
   * If reading the lifecycle state throws, that counts as not displayed. Otherwise the start
   * button is enabled only when the typed password is not empty.
   */
  fun updateStartButton(password: String) {
    val displayed = runCatching {
      getViewModel().lifeCycleEvent == BaseViewModel.LifeCycleEvent.DISPLAYED
    }.getOrNull() ?: false
    if (!displayed || !passwordRequired || isRetryBlocked()) return
    getActiveUnitController()?.let { controller ->
      controller.showButtonRes(R.string.test_start_button, false)
      binding.imagePasswordStatus.visibility = View.GONE
      controller.actionButton.isEnabled = password.isNotEmpty()
    }
  }

  /**
   * Returns false after retry was pressed or without a unit. Otherwise it returns true when a
   * retake is allowed and the unit is completed or failed.
   */
  fun isRetryBlocked(): Boolean {
    if (viewModel.state.hasPressedRetry) return false
    val unit = viewModel.unit ?: return false
    val isDone = unit.completionStatus == UnitCompletionStatus.completed || unit.completionStatus == UnitCompletionStatus.failed
    return UnitUtils.isRetakeAllowed(unit) && isDone
  }

  /**
   * Opens the description sheet with an optional saved toggle state and keeps the returned view
   * for handleBackPress and onPause.
   */
  fun showTopSheet(toggleState: ToggleState?) {
    val ctx = context ?: return
    topSheet = sheetUploader.showSheet(HtmlSheetView(descriptionText, ctx), TitleSheetView(getString(R.string.description), ctx), null, null, 0f, null, 0f, null, null, toggleState, false, false, null, false, false, false)
  }

  fun showFeedbackSheet(toggleState: ToggleState?) {
    val ctx = context ?: return
    feedbackSheet = sheetUploader.showSheet(HtmlSheetView(feedbackText, ctx), TitleSheetView(getString(R.string.test_feedback_title), ctx), null, null, 0f, null, 0f, null, null, toggleState, false, false, null, false, false, false)
  }

  /**
   * An empty text hides the info line.
   */
  fun showInfoText(htmlText: String) {
    renderHtml(binding.textInfo, htmlText)
    binding.textInfo.visibility = if (htmlText.isNotEmpty()) View.VISIBLE else View.GONE
  }

  /**
   * Sets up the snapshot click listeners and binds the views, then builds the password, start and
   * answers streams. Every subscription goes into compositeDisposable.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    contentBound = false
    binding.buttonSnapshotPermissions.setOnClickListener(TestButtonClickListener(this, 2))
    binding.imageSnapshotPreview.setOnClickListener(TestButtonClickListener(this, 1))
    binding.buttonTakeSnapshot.setOnClickListener(TestButtonClickListener(this, 0))
    bindUnit()
    val passwordInput = binding.editPassword
    // Password text changes, mapped through UnitStateLambda and given "" through
    // ViewUtils.withDefault.
    val passwordChanges = ViewUtils.withDefault(Observables(CoroutineUtils.textChanges(passwordInput)).map(UnitStateLambda(29, this)), "")
    val answerObservable = ViewUtils.mapValues(loadTrigger, RealmObjectHelper.SUBJECT_MAPPER)
    val editorAction = EditorActionObservable(binding.editPassword, EditorActionFilter(12, intArrayOf(2)))
    val passwordObservable = ViewUtils.mapValues(ObservableMap(editorAction, MultiFunction.Fifteen), RealmObjectHelper.EDITOR_ACTION_MAPPER)
    // The start button's loadTrigger and the password field's editor action feed the same start
    // path.
    val answersMerged = Observables.merge(answerObservable, passwordObservable).doOnNext(TestFragmentLambda(this, 4)::invoke)
    val snapshotClicks = ViewUtils.mapValues(CoroutineUtils.clicks(binding.buttonAnswers), RealmObjectHelper.CLICK_MAPPER)
    val stateObservable = Observables.just(Unit)
    val vm = viewModel
    // While this page is shown, the container held by the survey handler's weak reference has
    // swiping turned off; if the container is already collected, nothing happens.
    vm.surveyHandler?.let { holder ->
      (holder.items as WeakReference<app.unit.ui.UnitContainerViewModel?>).get()?.let { container ->
        container.swipeEnabled = false
      }
    }
    // One initial item followed by the filtered password changes.
    val merged = Observables.merge(
        stateObservable.map(UnitStateLambda2(vm, 1)),
        passwordChanges.filter(UnitStateLambda2(vm, 2))
    )
    // The start stream is tracked by the view model's scope.
    val finalStream = ViewUtils.mapValues(vm.scope.track(answersMerged), UnitStateLambda2(vm, 4))
    val cancelStream = snapshotClicks.map(UnitStateLambda2(vm, 3))
    // An error in results becomes a single FailureResult(null), and the stream then completes. A refused start's result
    // comes on the request's thread: the screen gets it on the main thread.
    val errorStream = ViewUtils.withDefault(vm.events.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), FailureResult(null))

    compositeDisposable.add(merged.subscribe(TestFragmentLambda(this, 0)::invoke))
    compositeDisposable.add(finalStream.subscribe())
    compositeDisposable.add(cancelStream.subscribe())
    compositeDisposable.add(errorStream.subscribe(TestFragmentLambda(this, 1)::invoke))
    compositeDisposable.add(viewModel.cameraAttachmentHelper.uploadSubject.subscribe(TestFragmentLambda(this, 2)::invoke))
    compositeDisposable.add(viewModel.cameraAttachmentHelper.permissionSubject.subscribe(TestFragmentLambda(this, 3)::invoke))
  }

  /**
   * Without the camera permission, it launches the permission request, records the permission as
   * denied and returns without capturing. With the permission, it starts a front camera capture
   * filed as test evidence.
   */
  fun requestCameraPermission() {
    if (!cameraPermissions.hasPermission("android.permission.CAMERA")) {
      val helper = viewModel.cameraAttachmentHelper
      val permissions = helper.androidUtil as PermissionManager
      permissions.label = helper.permissionEventName
      permissions.permissionLauncher?.launch("android.permission.CAMERA")
      permissions.deniedPermissions.add("android.permission.CAMERA")
      return
    }
    viewModel.cameraAttachmentHelper.startCapture(AndroidUtil.Camera.FRONT, AttachmentCategory.testevidence)
  }

  /**
   * Leaves the controller untouched when there is nothing to gate and the unit has questions, or
   * while the retry button is offered. Otherwise the start button is enabled only when no snapshot
   * is needed or a photo exists.
   */
  fun setupStartButton() {
    val unit = viewModel.unit ?: return
    val controller = getActiveUnitController() ?: return
    if (!passwordRequired && !snapshotAllowed && !UnitUtils.hasRandomQuestion(unit)) {
      val questions = UnitUtils.getQuestions(unit)
      if (questions != null && questions.isNotEmpty()) return
    }
    if (isRetryBlocked()) return
    controller.setRightButtonVisible(false)
    controller.showButtonRes(R.string.test_start_button, false)
    controller.actionButton.setOnClickListener(WeakClickListener(WeakReference(this), 3))
    val enabled = viewModel.cameraAttachmentHelper.uploadListener != null
    controller.actionButton.isEnabled = !snapshotAllowed || enabled
  }

  /**
   * Marks the bar passed or failed. When a retake is allowed and retry is not offered, it sets the
   * start button before setupStartButton refines it. The saved password then updates the button's
   * enabled state.
   */
  override fun setupBottomBar() {
    val unit = viewModel.unit
    if (unit != null) {
      val controller = getActiveUnitController()
      if (controller != null) {
        if (unit.completionStatus == UnitCompletionStatus.completed) {
          controller.showPassed()
        } else if (unit.completionStatus == UnitCompletionStatus.failed) {
          controller.showFailed()
        }
        if (UnitUtils.isRetakeAllowed(unit)) {
          if (!isRetryBlocked()) {
            controller.setRightButtonVisible(false)
            controller.showButtonRes(R.string.test_start_button, false)
            controller.actionButton.setOnClickListener(WeakClickListener(WeakReference(this), 3))
          }
          setupStartButton()
        }
      }
    }
    updateStartButton(viewModel.state.password)
  }

  /**
   * Closes the description sheet first and then the feedback sheet, returning false after either.
   * Only with no open sheet does it defer to the base class.
   */
  override fun handleBackPress(): Boolean {
    val sheet = topSheet
    if (sheet != null) {
      sheet.dismissSheet()
      topSheet = null
      return false
    }
    val sheet1 = feedbackSheet
    if (sheet1 != null) {
      sheet1.dismissSheet()
      feedbackSheet = null
      return false
    }
    return super.handleBackPress()
  }

  // Nothing runs on this page that the pager must stop.
  override fun stop() {}

  companion object
}
