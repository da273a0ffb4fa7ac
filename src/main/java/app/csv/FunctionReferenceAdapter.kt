/*
 * Wraps many different one-argument callbacks in a single Kotlin function-reference object,
 * picking the behaviour from an integer dispatchIndex that is fixed at construction, along with a
 * bound receiver. invoke casts its argument, and usually the receiver, to the types that index
 * expects. It then either does the work inline or hands off to a helper method; several helpers
 * are shared by two indices and branch on dispatchIndex again. The callbacks cover CSV field
 * escaping, ANR session start times and migration marks, syncing stored session logs, termination
 * validation and migration, attachment checks, and UI handlers for account switching, course
 * scrolling, tests and a report web view. The companion derives the owner class, name and
 * signature passed to FunctionReferenceImpl from the same index, so the reported metadata follows
 * the chosen behaviour. If the receiver or argument does not match the type its index expects, the
 * cast throws ClassCastException.
 */
package app.csv

import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
import anr.AnrFileHelper
import app.anr2.AnrSessionStore
import app.anr2.TraceFileFilter as SessionFileFilter
import app.terminationsync.AttachmentDecryptor
import app.navigation3.SessionCoordinator
import cache.TerminationsCache
import callbacks.TestReportCallbacks
import com.engineeringacademy.android.R
import com.instabug.library.util.threading.NamedThreadFactory as PriorityThreadFactory
import com.ixnolor.android.core.application.ui.MainActivity
import config.TerminationsConfigProvider
import app.coursedetails.CourseDetailsFragment
import app.coursedetails.AssignmentFragment as NestedScrollable
import dialogs.Dialogs
import events.MessageBus as EventBus
import events.TerminationCreatedEvent
import results.getOrLogError
import results.logDebug
import results.logIfFailure
import factory.TerminationFactory
import files.SessionFileOps
import fileutils.FileCreator
import functions.ErrorMapper
import incident.TerminationIncident
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import logging.InstabugLog
import app.testreport.EmptyAction
import app.login.LoginScreenViewModel
import app.login.LoginFragment as SelectAccountFragment
import com.instabug.library.model.Attachment
import app.tabs.TabPagerAdapter as NestedScrollFragment
import app.network3.SessionUrls
import profile.SwitchAccountView as AccountsSheetContent
import profile.LoginResultWithAccount
import profile.ProfileFragment
import query.SessionQuery
import kotlin.jvm.internal.FunctionReferenceImpl
import norlavo.ReplaySyncCallback as LogsRequestCallback
import norlavo.SessionMetadata as SRSessionMetadata
import norlavo.SessionFiles
import norlavo.SessionFileGetter
import norlavo.NorlaVoManager
import norlavo.SessionStorage
import tasks.DeferredAction
import app.lifecycle2.TerminationMigrator
import terminations.TerminationSnapshot
import app.lifecycle2.TerminationValidator
import app.testreport.TestReportFragment
import app.test.TestOutcome as TestError
import app.test.TestFragment
import strings.StringUtils as Texts
import app.async.scope.MainDispatcher
import app.feedback.WebViewConfig
import app.unit.model.Unit as CourseUnit
import login.AccountRemovedEntry
import login.AccountEntry as LoginResult
import app.profile.Identifiable as UserAccountEntry
import common.CommonExtensions
import util.LoginResults
import app.callbacks.AppUtils
import app.webview.configure
import app.support.util.SupportHelpers

/**
 * The first FunctionReferenceImpl argument is the arity, 1, which matches invoke's single
 * parameter; receiver is bound into the reference, and its type has to suit dispatchIndex because
 * every branch casts it without a check.
 */
class FunctionReferenceAdapter(val dispatchIndex: Int, receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        ownerOf(dispatchIndex),
        nameOf(dispatchIndex),
        signatureOf(dispatchIndex),
        0
    ),
    ps.b_2 {

    /**
     * Forwards to invoke, so calling the object through ps.b_2 does the same thing as invoking the
     * reference directly.
     */
    override fun b(obj: Any?): Any? = invoke(obj)

    /**
     * Reached from invoke with index 17 (login screen receiver) or 22 (profile receiver); only
     * results that LoginResults.isError accepts produce a dialog.
     */
    fun handleAccountSwitchError(loginResult: LoginResultWithAccount) {
        when (dispatchIndex) {
            17 -> {
                val loginView = this.receiver as SelectAccountFragment
                val t = loginResult.loginResult
                if (LoginResults.isError(t)) {
                    // A removed account is handled in two ways: the account is pushed to
                    // reloadSubject so observers can react, and the removal text is appended to
                    // the dialog message below.
                    val isCurrentAccount = LoginResults.isAccountRemoved(t)
                    if (isCurrentAccount) {
                        loginView.reloadSubject.onNext(loginResult.userAccount)
                    }
                    // The message falls back to the general error string when the fragment has no
                    // context or AppUtils returns null, so the dialog always gets some text.
                    val errorMessage = loginView.context
                        ?.let { AppUtils.getLoginErrorMessage(t, it) }
                        ?.let {
                            if (isCurrentAccount)
                                Texts.concat(
                                    it,
                                    "\n                   \n                   ",
                                    loginView.getString(
                                        R.string.switch_account_account_removed_message
                                    )
                                )
                            else it
                        }
                        ?: loginView.getString(R.string.switch_account_general_error)
                    // Shown through the fragment's branchPicker, with the switch_account string as
                    // the title; the remaining arguments are passed through as they are.
                    Dialogs.showMessage(
                        loginView.branchPicker,
                        errorMessage,
                        loginView.getString(R.string.switch_account),
                        false,
                        null,
                        null,
                        false,
                        null,
                        null,
                        508
                    )
                }
                return
            }
            else -> {
                val profile = this.receiver as ProfileFragment
                val t = loginResult.loginResult
                // This check runs before the error check, so a resumed profile clears its
                // pending-switch flag for any AccountRemovedEntry result, even one that
                // LoginResults does not treat as an error.
                if ((t is AccountRemovedEntry) && (profile.isResumed)) {
                    profile.viewModel.state.isPendingSuccessfulAccountSwitchHandling = false
                }
                if (LoginResults.isError(t)) {
                    val isCurrentAccount = LoginResults.isAccountRemoved(t)
                    if (isCurrentAccount) {
                        // Same flow as the login branch, except that the removed account goes to
                        // accountRemovalSubject and the dialog uses dialogPresenter.
                        profile.accountRemovalSubject.onNext(loginResult.userAccount)
                    }
                    val errorMessage = profile.context
                        ?.let { AppUtils.getLoginErrorMessage(t, it) }
                        ?.let {
                            if (isCurrentAccount)
                                Texts.concat(
                                    it,
                                    "\n                   \n                   ",
                                    profile.getString(
                                        R.string.switch_account_account_removed_message
                                    )
                                )
                            else it
                        }
                        ?: profile.getString(R.string.switch_account_general_error)
                    Dialogs.showMessage(
                        profile.dialogPresenter,
                        errorMessage,
                        profile.getString(R.string.switch_account),
                        false,
                        null,
                        null,
                        false,
                        null,
                        null,
                        508
                    )
                }
                return
            }
        }
    }

    /**
     * Reached from invoke with index 16 (login screen) or 20 (profile); it touches the accounts
     * list only while the switch-account sheet is showing and its content is an
     * AccountsSheetContent with an adapter.
     */
    fun removeSheetItem(item: UserAccountEntry) {
        when (dispatchIndex) {
            16 -> {
                val loginView = this.receiver as SelectAccountFragment
                if (loginView.sheetView?.isSheetVisible == true) {
                    (loginView.sheetView?.content as? AccountsSheetContent)?.adapter()?.let {
                        // indexOf returns -1 when the entry is absent, so the guard below skips
                        // it; with duplicates, only the first equal entry is removed.
                        val position = it.accounts.indexOf(item)
                        if (position <= -1) return@let
                        // The list is shrunk before notifyItemRemoved, so the adapter's item count
                        // already matches when the removal is announced; for example, removing
                        // position 2 of 5 leaves 4 items before notification.
                        it.accounts.removeAt(position)
                        it.notifyItemRemoved(position)
                    }
                }
                return
            }
            else -> {
                val profile = this.receiver as ProfileFragment
                // Unlike the login branch, which reads isSheetVisible, the profile branch asks the
                // fragment through isSwitchAccountSheetShowing.
                if (!profile.isSwitchAccountSheetShowing()) return
                (profile.sheetView?.getContent() as? AccountsSheetContent)?.adapter()?.let {
                    val position = it.accounts.indexOf(item)
                    if (position <= -1) return@let
                    it.accounts.removeAt(position)
                    it.notifyItemRemoved(position)
                }
                return
            }
        }
    }

    /**
     * One entry point for four boolean callbacks: 18 is the login screen, 21 the profile, 25 sets
     * the test loading state, and any other index, 26 from invoke, finishes loading.
     */
    fun updateSwitchingState(isChanging: Boolean) {
        when (dispatchIndex) {
            18 -> {
                // The window flag follows isChanging; with FLAG_NOT_TOUCHABLE on, the window
                // ignores touch input. The sheet's progress follows the account the view model signs in with,
                // not the isChanging argument.
                val loginView = this.receiver as SelectAccountFragment
                (loginView.activity as? MainActivity)
                    ?.setWindowFlag(
                        FLAG_NOT_TOUCHABLE,
                        isChanging
                    )
                if (loginView.sheetView?.isSheetVisible == true) {
                    (loginView.sheetView?.content as? AccountsSheetContent)
                        ?.updateSelection(loginView.viewModel.uiState.pendingEvent)
                }
                return
            }
            21 -> {
                val profile = this.receiver as ProfileFragment
                (profile.activity as? MainActivity)
                    ?.setWindowFlag(
                        FLAG_NOT_TOUCHABLE,
                        isChanging
                    )
                // As on the login screen, the highlighted account comes from view-model state
                // (currentlySwitchingToAccount here), not from isChanging.
                if (profile.isSwitchAccountSheetShowing()) {
                    (profile.sheetView?.getContent() as? AccountsSheetContent)?.updateSelection(
                        profile.viewModel.state.currentlySwitchingToAccount
                    )
                }
                return
            }
            // Indices 25 and 26 both receive the same boolean but call different TestFragment
            // methods, setLoading and onLoadingFinished.
            25 -> {
                (this.receiver as TestFragment).setLoading(isChanging)
                return
            }
            else -> {
                (this.receiver as TestFragment).onLoadingFinished(isChanging)
                return
            }
        }
    }

    /**
     * Each branch casts p1 to what its index expects; callbacks that return nothing give back Unit
     * so the reference still returns a value. Indices 28 and above, and any index not listed, fall
     * to scrollCourseOverview.
     */
    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        when (dispatchIndex) {
            0 -> {
                return escapeSpecialCharacters(p1 as String)
            }
            1 -> {
                val sessionDir = p1 as File
                // Turns a session directory into (directory, start time). For example, a last
                // matching file named "trace-sst12345" gives (dir, 12345). No match, a name whose
                // text after "-sst" is not a number, or any exception gives (dir, null), with
                // exceptions logged.
                return runCatching {
                    // The last entry is taken in whatever order listFiles returns, which is not
                    // sorted by this code.
                    val lastAnrSession = sessionDir.listFiles(SessionFileFilter(3))
                        ?.lastOrNull()
                    val timestampSuffix = "-sst"
                    val lastSessionStartTime = lastAnrSession?.name
                        ?.substringAfterLast(timestampSuffix)
                        ?.toLongOrNull()
                    Pair(sessionDir, lastSessionStartTime)
                }
                    .getOrLogError(
                        Pair(sessionDir, null),
                        "ANRs-V2 -> Couldn't extract session start time",
                        false
                    )
            }
            2 -> {
                // Index 2 consumes the pairs built by index 1 and reacts only when the start time
                // is null.
                this.markAsMigratedIfNoStartTime(metadata = p1 as Pair<*, *>)
                return unit
            }
            3 -> {
                return getScheduledExecutor(p1 as String)
            }
            4 -> {
                return escapeSpecialCharacters(p1 as String)
            }
            5 -> {
                val metadata = p1 as SRSessionMetadata
                val manager = receiver as NorlaVoManager
                return runCatching {
                    // get() waits for the submitted directory operation, so this branch blocks the
                    // calling thread until the storage query finishes.
                    val sessionData = ((manager.filesDirectory as SessionStorage)
                        .submitDirectoryOperation(SessionQuery(metadata.uuid, 2))
                        .get() as SessionFiles?)
                        ?.takeIf {
                            // A session is kept only if its finalised logs or screenshots file exists
                            // on disk; otherwise it is discarded and null is returned. An exception also
                            // yields null, but skips the discard.
                            it.logsCpFile.exists() || it.screenshotsCpFile.exists()
                        }
                    if (sessionData != null) {
                        Pair(metadata, sessionData)
                    } else {
                        // Sessions with neither checkpoint file are deleted through the manager
                        // before null is returned.
                        manager.deleteEmptySession(metadata)
                        null
                    }
                }.getOrNull()
            }
            6 -> {
                this.markAsMigratedIfNoStartTime(metadata = p1 as Pair<*, *>)
                return unit
            }
            7 -> {
                return getScheduledExecutor(p1 as String)
            }
            8 -> {
                // Index 8 binds a TerminationMigrator and index 10 a TerminationValidator; migrate
                // branches on that.
                return migrate(p1 as File)
            }
            9 -> {
                val sessionDir = p1 as File
                val validator = receiver as TerminationValidator
                // Any exception is swallowed, and the session is then left without a "-vld" or
                // "-mig" mark. That includes reduce on an empty visibilityFlags list, which
                // throws.
                runCatching {
                    // Without a readable snapshot, nothing is marked and the branch just returns
                    // Unit.
                    val serializedSnapshot = TerminationValidator.readSnapshot(sessionDir) ?: return@runCatching
                    val hasDetections =
                        !TerminationValidator.listDetectionFiles(sessionDir).isEmpty() ||
                            serializedSnapshot.hasDetections
                    // reduce ORs all flags, so snapshotWasVisible is true if the session was
                    // visible at any recorded point.
                    val snapshotWasVisible =
                        serializedSnapshot.visibilityFlags.reduce { acc, isVisible ->
                            acc || isVisible
                        }
                    val lacksVisibility =
                        !serializedSnapshot.isVisible && !snapshotWasVisible
                    // Only a session with no detection files or flags that was visible at some
                    // point can be validated; every other case is marked "-mig" directly.
                    if (!hasDetections && !lacksVisibility) {
                        logDebug(
                            "Trm Migrator-> Snapshot $serializedSnapshot for session " +
                                "${sessionDir.name} is eligible for validation"
                        )
                        var isValidated = false
                        val now = validator.referenceTime
                        if (now != null) {
                            // For example, reference time 10000, snapshot timestamp 9000 and
                            // threshold 5000 give 1000, which lies in (0, 5000], so the session is
                            // marked "-vld". A timestamp at or after the reference time, or a gap
                            // beyond the threshold, falls through to "-mig".
                            val timeSinceSnapshot = now.toLong() - serializedSnapshot.timestamp
                            val isEligibleForIncidentReporting = timeSinceSnapshot > 0L &&
                                timeSinceSnapshot <=
                                (validator.eligibilityChecker.a as TerminationsConfigProvider).validationThreshold
                            if (isEligibleForIncidentReporting) {
                                TerminationsCache.files.markSession(sessionDir, "-vld")
                                logDebug("Trm Migrator-> Validated session ${sessionDir.name}")
                                isValidated = true
                            }
                        }
                        // A missing reference time also ends here, so every eligible snapshot
                        // leaves the branch with exactly one of the two marks.
                        if (!isValidated) {
                            TerminationsCache.files.markSession(sessionDir, "-mig")
                        }
                    } else {
                        TerminationsCache.files.markSession(sessionDir, "-mig")
                        logDebug(
                            "Trm Migrator-> Snapshot $serializedSnapshot for session " +
                                "${sessionDir.name} is not eligible for validation"
                        )
                    }
                }
                return unit
            }
            10 -> {
                return migrate(p1 as File)
            }
            11 -> {
                return isAttachmentUsable(p1 as Attachment)
            }
            12 -> {
                return isAttachmentUsable(p1 as Attachment)
            }
            13 -> {
                SessionCoordinator.handleForceSignOut(this.receiver as SessionCoordinator, p1 as Map<*, *>?)
                return unit
            }
            14 -> {
                (this.receiver as CourseDetailsFragment).updateHeaderOffset(p1 as NestedScrollable)
                return unit
            }
            15 -> {
                this.scrollCourseOverview(i = (p1 as Number).toInt())
                return unit
            }
            16 -> {
                this.removeSheetItem(item = p1 as UserAccountEntry)
                return unit
            }
            17 -> {
                this.handleAccountSwitchError(loginResult = p1 as LoginResultWithAccount)
                return unit
            }
            18 -> {
                this.updateSwitchingState(isChanging = p1 as Boolean)
                return unit
            }
            19 -> {
                (this.receiver as LoginScreenViewModel).handleLoginResult(p1 as LoginResult)
                return unit
            }
            20 -> {
                this.removeSheetItem(item = p1 as UserAccountEntry)
                return unit
            }
            21 -> {
                this.updateSwitchingState(isChanging = p1 as Boolean)
                return unit
            }
            22 -> {
                this.handleAccountSwitchError(loginResult = p1 as LoginResultWithAccount)
                return unit
            }
            23 -> {
                (this.receiver as TestFragment).onUnitLoaded(p1 as CourseUnit)
                return unit
            }
            24 -> {
                (this.receiver as TestFragment).handleTestState(p1 as TestError)
                return unit
            }
            25 -> {
                this.updateSwitchingState(isChanging = p1 as Boolean)
                return unit
            }
            26 -> {
                this.updateSwitchingState(isChanging = p1 as Boolean)
                return unit
            }
            27 -> {
                val str = p1 as String
                val fragment = this.receiver as TestReportFragment
                val webView = fragment.viewModel.webViewCache.webView
                if (webView != null) {
                    // The web view is configured with the onLoaded callback before it is attached
                    // and before loadUrl, so the page load starts with that setup already in
                    // place.
                    configure(
                        fragment.viewModel.webViewUtil,
                        webView,
                        WebViewConfig(
                            false, false, true, false, false, false, null, false, null, false, false,
                            16295
                        ),
                        TestReportCallbacks.onLoaded,
                        null,
                        EmptyAction,
                        null,
                        null,
                        104
                    )
                    fragment.viewModel.webViewUtil.attachWebView(webView, fragment.binding.containerWebView)
                    // If the view model's cache holds no web view, the URL is dropped and nothing
                    // is loaded.
                    webView.loadUrl(str)
                }
                return unit
            }
            else -> {
                // Catches index 28 and any unlisted index; scrollCourseOverview then takes its
                // non-15 path and casts the receiver to NestedScrollFragment.
                this.scrollCourseOverview(i = (p1 as Number).toInt())
                return unit
            }
        }
    }

    /**
     * Index 11 requires decryption to succeed; any other index, 12 from invoke, requires a
     * non-empty file at localPath. Both log a warning tagged "IBG-CR" and return false on
     * rejection.
     */
    fun isAttachmentUsable(attachment: Attachment): Boolean {
        when (dispatchIndex) {
            11 -> {
                return if (InstabugLog.decryptAttachment(attachment)) {
                    true
                } else {
                    val message = String.format(
                        "Skipping Attachment file of type %s because it was not decrypted successfully.",
                        attachment.type
                    )
                    InstabugLog.logWarning("IBG-CR", message)
                    false
                }
            }
            else -> {
                // A null localPath, a missing file, or a file of length 0 all lead to the warning
                // branch; only an existing file of at least one byte returns true.
                return attachment.localPath
                    ?.let { attachPath: String ->
                        File(attachPath)
                    }
                    ?.takeIf { attachFile: File ->
                        attachFile.exists() && attachFile.length() > 0
                    }
                    ?.let { true }
                    ?: run {
                        val message = String.format(
                            "Skipping attachment file of type %s because it's either not found or empty.",
                            attachment.type
                        )
                        InstabugLog.logWarning("IBG-CR", message)
                        false
                    }
            }
        }
    }

    /**
     * Both branches are identical, so indices 0 and 4 escape the same way.
     */
    fun escapeSpecialCharacters(str: String): String {
        when (dispatchIndex) {
            0 -> {
                // Backslashes are replaced first, so the backslashes added by the comma step are
                // not rewritten again; for example "a,b" becomes "a\,b".
                return str
                    .replace(oldValue = "\\", newValue = "\\/\\")
                    .replace(oldValue = ",", newValue = "\\,")
            }
            else -> {
                return str
                    .replace(oldValue = "\\", newValue = "\\/\\")
                    .replace(oldValue = ",", newValue = "\\,")
            }
        }
    }

    /**
     * Indices 3 and 7 behave the same: each call creates a new single-thread scheduled executor
     * whose factory gets tFactory. Nothing here keeps a reference, so shutting it down is up to
     * the caller.
     */
    fun getScheduledExecutor(tFactory: String): ScheduledExecutorService {
        when (dispatchIndex) {
            3 -> {
                val threadFactory = PriorityThreadFactory(tFactory)
                val scheduledExecutorService =
                    Executors
                        .newSingleThreadScheduledExecutor(
                            threadFactory
                        )
                return scheduledExecutorService
            }
            else -> {
                val threadFactory = PriorityThreadFactory(tFactory)
                val scheduledExecutorService =
                    Executors
                        .newSingleThreadScheduledExecutor(
                            threadFactory
                        )
                return scheduledExecutorService
            }
        }
    }

    /**
     * Builds and stores a termination incident from a validated session, or returns null. Because
     * runCatching is inline, the early "return null" statements leave migrate itself, and any
     * exception also ends as null through getOrNull.
     */
    fun migrate(sessionDir: File): TerminationIncident? {
        when (dispatchIndex) {
            8 -> {
                val migrator = receiver as TerminationMigrator
                return runCatching {
                    val files = TerminationsCache.files
                    val validatedDetectionFile = files.getValidatedDetectionFile(sessionDir)
                    // Without a validated detection file, the plain detection file, if present,
                    // gets the "-bl" suffix and no incident is created.
                    if (validatedDetectionFile == null) {
                        files.getDetectionFile(sessionDir)?.let {
                            SessionFileOps.applySuffix(it, "-bl")
                        }
                        return null
                    }
                    // The timestamp is the text after the last "-vld" in the file name, for
                    // example "x-vld12345" gives 12345; non-numeric text throws, and that becomes
                    // null.
                    val timestamp = validatedDetectionFile.name.substringAfterLast("-vld").toLong()
                    val state = TerminationMigrator.readState(sessionDir)
                    // A saved state that lacks snapshotState borrows it from the session snapshot
                    // before enrichment, finalisation and saving; a null state stays null
                    // throughout.
                    state?.takeIf { it.snapshotState == null }
                        ?.let { it.snapshotState = TerminationMigrator.readSnapshot(sessionDir)?.snapshotState }
                    CommonExtensions.enrichState(state)
                    CommonExtensions.finalizeState(state, 64)
                    val stateFile = state?.let { CommonExtensions.saveStateFile(it, migrator.stateContext, 64) }
                    logDebug("Trm Migrator-> Migrating " + validatedDetectionFile.absolutePath)
                    val termination = TerminationFactory.create(
                        migrator.context,
                        timestamp,
                        sessionDir.name,
                        state,
                        stateFile
                    )
                    // The incident is stored only when the migrator has a context, but the
                    // creation event is posted either way.
                    migrator.context?.let { migrator.terminationsStore.insert(it, termination) }
                    EventBus.shared.post(TerminationCreatedEvent(termination.id))
                    // The session's files are renamed and marked "-mig" only after the incident is
                    // created and stored, so a failure earlier leaves the session unmarked.
                    SessionFileOps.applySuffix(validatedDetectionFile, "-vld")
                    files.markSession(sessionDir, "-mig")
                    termination
                }.getOrNull()
            }
            else -> {
                // The validator path takes its timestamp from the snapshot serialized inside the
                // validated detection file, not from the file name, and it leaves the files
                // unsuffixed when nothing is validated.
                val validator = receiver as TerminationValidator
                return runCatching {
                    val validatedDetectionFile =
                        TerminationsCache.files.getValidatedDetectionFile(sessionDir) ?: return null
                    // Both streams are closed by use; a read failure is logged and becomes null,
                    // and so does an object that is not a TerminationSnapshot. Either way migrate
                    // then returns null.
                    val serializedSnapshot = runCatching {
                        FileInputStream(validatedDetectionFile).use { fis ->
                            ObjectInputStream(fis).use { it.readObject() as? TerminationSnapshot }
                        }
                    }.getOrLogError(null, "Error while reading serialized file.", false) ?: return null
                    val timestamp = serializedSnapshot.timestamp
                    val state = TerminationValidator.readState(sessionDir)
                    state?.takeIf { it.snapshotState == null }
                        ?.let { it.snapshotState = TerminationValidator.readSnapshot(sessionDir)?.snapshotState }
                    CommonExtensions.enrichState(state)
                    CommonExtensions.finalizeState(state, 64)
                    val stateFile = state?.let { CommonExtensions.saveStateFile(it, validator.stateContext, 64) }
                    val termination = TerminationFactory.create(
                        validator.context,
                        timestamp,
                        sessionDir.name,
                        state,
                        stateFile
                    )
                    validator.context?.let { validator.terminationsStore.insert(it, termination) }
                    EventBus.shared.post(TerminationCreatedEvent(termination.id))
                    TerminationsCache.files.markSession(sessionDir, "-mig")
                    termination
                }.getOrNull()
            }
        }
    }

    /**
     * Index 2 handles ANR (directory, start time) pairs; any other index, 6 from invoke, treats
     * the pair as (session metadata, session files) from index 5 and may send a logs upload.
     */
    fun markAsMigratedIfNoStartTime(metadata: Pair<*, *>) {
        when (dispatchIndex) {
            2 -> {
                runCatching {
                    val sessionDir = metadata.first as File
                    // Sessions that have a start time are left alone; this return leaves the whole
                    // method, because runCatching is inline.
                    if (metadata.second != null) return
                    AnrFileHelper.shared.getSessionDirectory(sessionDir)?.let {
                        // A "trace-mig.txt" file is created in the directory that AnrFileHelper
                        // resolves; a null directory skips creation but still logs the session as
                        // marked.
                        FileCreator.createFile(it, "trace-mig.txt")
                    }
                    logDebug("ANRs-V2 -> Session ${sessionDir.name} marked as migrated (no start time available)")
                }.logIfFailure("ANRs-V2 -> Couldn't mark timeless session as migrated", false)
                return
            }
            else -> {
                val manager = receiver as NorlaVoManager
                val first = metadata.first
                // Rate-limited sessions, and sessions not in "READY_FOR_SYNC", are skipped without
                // any change.
                if (!manager.rateLimiter.isRateLimited(first)) {
                    val sessionMetadata = first as SRSessionMetadata
                    val sessionFiles = metadata.second as SessionFiles
                    if (sessionMetadata.status == "READY_FOR_SYNC") {
                        // When there is no logs checkpoint file, the logs step is skipped and the
                        // session moves straight to screenshot sync.
                        if (!sessionFiles.logsCpFile.exists()) {
                            manager.markReadyForScreenshotsSync(sessionMetadata, sessionFiles)
                        } else {
                            // The callback carries the metadata, manager and files so the response
                            // can be tied back to this session.
                            val callback = LogsRequestCallback(sessionMetadata, manager, sessionFiles, 0)
                            val request = SupportHelpers.buildUploadRequest(
                                metadata,
                                SessionFileGetter.INSTANCE as (SessionFiles) -> File,
                                SessionUrls.sessionLogsUrl
                            )
                            // When buildUploadRequest returns null, no request is sent and the
                            // session stays as it is.
                            if (request != null) {
                                manager.networkManager.doRequestOnSameThread(2, request, callback)
                            }
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * Index 15 moves the course header itself; any other index defers the scroll to the nested
     * fragment through MainDispatcher.
     */
    fun scrollCourseOverview(i: Int) {
        when (dispatchIndex) {
            15 -> {
                val fragment = receiver as CourseDetailsFragment
                runCatching {
                    val binding = fragment.binding
                    val height = binding.courseHeader.root.height
                    // The offset is capped at the header height, so the header can be pushed up at
                    // most its own height. For example, with height 200, i = 300 gives topMargin
                    // -200 and i = 50 gives -50; a negative i gives a positive margin.
                    val offset = if (i > height) height else i
                    val root = binding.courseHeader.root
                    val params = root.layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = -offset
                    // The params are assigned back to the view so the new margin takes effect;
                    // runCatching swallows any failure, such as params that are not
                    // MarginLayoutParams.
                    root.layoutParams = params
                }
                return
            }
            else -> {
                val fragment = receiver as NestedScrollFragment
                // The fragment and offset are handed to a DeferredAction posted on the main
                // dispatcher instead of being applied right away.
                MainDispatcher.post(DeferredAction(fragment, i, 6))
                return
            }
        }
    }

    companion object {
        // Reflection metadata of the function referenced by each dispatch index.
        private fun ownerOf(dispatchIndex: Int): Class<*> = when (dispatchIndex) {
            // These feed the reference's reported owner class only; behaviour comes from
            // dispatchIndex in invoke. Index 0 and any unlisted index report CsvConverter.
            1, 2 -> AnrSessionStore::class.java
            3 -> FunctionReferenceAdapter::class.java
            4 -> FunctionReferenceAdapter::class.java
            5, 6 -> NorlaVoManager::class.java
            7 -> FunctionReferenceAdapter::class.java
            8 -> TerminationMigrator::class.java
            9, 10 -> TerminationValidator::class.java
            11, 12 -> AttachmentDecryptor::class.java
            13 -> SessionCoordinator::class.java
            14, 15 -> CourseDetailsFragment::class.java
            16, 17, 18 -> SelectAccountFragment::class.java
            19 -> LoginScreenViewModel::class.java
            20, 21, 22 -> ProfileFragment::class.java
            23, 24, 25, 26 -> TestFragment::class.java
            27 -> TestReportFragment::class.java
            28 -> NestedScrollFragment::class.java
            else -> CsvConverter::class.java
        }

        /**
         * The names describe the referenced functions and do not always match the helper used
         * here; index 11, for example, reports "decryptOrLog" but runs isAttachmentUsable.
         */
        private fun nameOf(dispatchIndex: Int): String = when (dispatchIndex) {
            1 -> "toDirAndStartTime"
            2 -> "markAsMigratedIfNoStartTime"
            3 -> "getScheduledExecutor"
            4 -> "escapeSpecialCharacters"
            5 -> "toCompositeSession"
            6 -> "fireLogsRequest"
            7 -> "getScheduledExecutor"
            8 -> "migrate"
            9 -> "validate"
            10 -> "migrate"
            11 -> "decryptOrLog"
            12 -> "attachmentFileExistsOrLog"
            13 -> "handleForceSignOut"
            14 -> "onNestedFragmentScrollToProperPosition"
            15 -> "onNestedFragmentScroll"
            16 -> "handleUserAccountRemoved"
            17 -> "handleSelectAccountLoginResult"
            18 -> "handleIsLoginToSelectedAccount"
            19 -> "handleLoginResult"
            20 -> "handleUserAccountRemoved"
            21 -> "handleIsSwitchingUserAccounts"
            22 -> "handleSwitchAccountLoginResult"
            23 -> "unitUpdated"
            24 -> "handleTestError"
            25 -> "showSubmittingOverlay"
            26 -> "onTestCompleted"
            27 -> "loadTestReport"
            28 -> "onNestedFragmentScroll"
            else -> "escapeSpecialCharacters"
        }

        /**
         * JVM-style descriptors that pair with nameOf for the same index; index 0 and unlisted
         * indices report the escapeSpecialCharacters descriptor.
         */
        private fun signatureOf(dispatchIndex: Int): String = when (dispatchIndex) {
            1 -> "toDirAndStartTime(Ljava/io/File;)Lkotlin/Pair;"
            2 -> "markAsMigratedIfNoStartTime(Lkotlin/Pair;)V"
            3 -> "getScheduledExecutor(Ljava/lang/String;)Ljava/util/concurrent/ScheduledExecutorService;"
            4 -> "escapeSpecialCharacters(Ljava/lang/String;)Ljava/lang/String;"
            5 -> "toCompositeSession(Lcom/instabug/library/norlavo/SRSessionMetadata;)Lkotlin/Pair;"
            6 -> "fireLogsRequest(Lkotlin/Pair;)V"
            7 -> "getScheduledExecutor(Ljava/lang/String;)Ljava/util/concurrent/ScheduledExecutorService;"
            8 -> "migrate(Ljava/io/File;)Lcom/instabug/terminations/model/Termination;"
            9 -> "validate(Ljava/io/File;)V"
            10 -> "migrate(Ljava/io/File;)Lcom/instabug/terminations/model/Termination;"
            11 -> "decryptOrLog(Lcom/instabug/library/model/Attachment;)Z"
            12 -> "attachmentFileExistsOrLog(Lcom/instabug/library/model/Attachment;)Z"
            13 -> "handleForceSignOut(Lapp/navigation3/SessionCoordinator;Ljava/util/Map;)V"
            14 -> "onNestedFragmentScrollToProperPosition(Lcom/ixnolor/android/core/application/ui/courses/course_details/NestedScrollable;)V"
            15 -> "onNestedFragmentScroll(I)V"
            16 -> "handleUserAccountRemoved(Lcom/ixnolor/android/core/domain/entities/user/UserAccountEntry;)V"
            17 -> "handleSelectAccountLoginResult(Lcom/ixnolor/android/core/application/ui/profile/ProfileViewModel\$SwitchAccountLoginResultWithAccount;)V"
            18 -> "handleIsLoginToSelectedAccount(Z)V"
            19 -> "handleLoginResult(Lcom/ixnolor/android/core/domain/usecases/LoginResult;)V"
            20 -> "handleUserAccountRemoved(Lcom/ixnolor/android/core/domain/entities/user/UserAccountEntry;)V"
            21 -> "handleIsSwitchingUserAccounts(Z)V"
            22 -> "handleSwitchAccountLoginResult(Lcom/ixnolor/android/core/application/ui/profile/ProfileViewModel\$SwitchAccountLoginResultWithAccount;)V"
            23 -> "unitUpdated(Lcom/ixnolor/android/core/domain/entities/unit/CourseUnit;)V"
            24 -> "handleTestError(Lcom/ixnolor/android/core/application/ui/tests/TestViewModel\$TestError;)V"
            25 -> "showSubmittingOverlay(Z)V"
            26 -> "onTestCompleted(Z)V"
            27 -> "loadTestReport(Ljava/lang/String;)V"
            28 -> "onNestedFragmentScroll(I)V"
            else -> "escapeSpecialCharacters(Ljava/lang/String;)Ljava/lang/String;"
        }
    }
}
