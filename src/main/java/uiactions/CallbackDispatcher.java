/*
 * Provides a single one-argument callable whose behaviour is fixed by the kind code given at
 * construction, applied to the stored receiver and the invocation argument. invoke handles most
 * kinds directly. Kinds 7 to 9, 10 and 16, 12, 13 and 27, and 22 and 23 go to helper methods that
 * switch on the same kind again, so each helper's default branch covers the last kind routed to
 * it. The behaviours include reading metric stages, copying a trace stream to a file, storing
 * fatal hangs, updating session analytics, navigating between screens and refreshing question and
 * viewer UI. Any throwable raised inside leaves unchanged through rethrow.
 */
package uiactions;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.DiffUtil;

import app.config.FileIo;
import app.messages.RecipientItemViewModel;
import hangs.FatalHangStore;
import app.ui.binding.FragmentViewerErrorMessageBinding;
import com.instabug.library.model.Attachment;
import com.instabug.library.InstabugCore;
import com.ixnolor.android.core.application.ui.MainActivity;
import com.ixnolor.android.core.application.ui.Ids;
import com.ixnolor.android.core.application.ui.toolbar_attachment.ToolbarAttachment;
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainUserJson;
import factory.InstanceRegistry;
import app.navigation.AppSettingsStore;
import incident.fatalhang.FatalHangIncident;
import base.Pair2;
import kotlin.Unit;
import app.flow.store.FlowTask;
import coroutines.CoroutineUtils;
import app.question.QuestionFragment;
import app.attachments.AttachmentsDb;
import app.units.screens.ScreenKind;
import app.question.ui2.ButtonLogger;
import app.question.ui2.DragAndDropQuestionFragment;
import app.question.ui2.OptionLogger;
import app.crash.CrashReport;
import app.ui.question.FillTheGapsQuestionFragment;
import app.navigation2.BaseScreen;
import app.navigation2.Screen;
import app.navigation2.ScreenId;
import util.ViewUtils;
import app.navigation.child.Router;
import app.question.likert.LikertAnswerAdapter;
import app.question.likert.DiffCallback;
import app.question.likert.LikertScaleQuestionFragment;
import kotlin.collections.SetsKt;
import app.kotlin.checks.Intrinsics;
import filters.ExceptionFilter;
import database.SqlDatabase;
import app.navigation3.DispatchLambda;
import app.question2.MultipleChoiceAdapter;
import app.question2.MultipleChoiceQuestionFragment;
import admin.AdminViewFragment;
import app.webview.WebViews;
import app.domain.users.SearchPresenter;
import app.selfcontained.SelfContainedWebviewFragment;
import app.selfcontained.UrlIsHtml;
import serialization.JsonSerializable;
import functions.ErrorMapper;
import kotlin.jvm.functions.Function0;
import app.diagnostics4.LaunchTracer;
import app.monitoring.MonitoringConfig;
import app.monitoring.MonitoringException;
import app.monitoring.SessionAnalytics;
import kotlin.jvm.internal.Ref.IntRef;
import lambdas.LambdaBase;
import kotlin.jvm.internal.Ref.ObjectRef;
import apm.UiLoadingMetric;
import app.feedback.WebViewConfig;
import app.feedback.WebViewUtil;
import app.ui.login.LoginPopupViewModel;
import toolbar2.ToolbarAttachmentViewModel;
import session3.PreferenceStore;
import app.anr2.SessionTiming;
import app.anr2.SuspendEffect;
import app.lifecycle4.Lifecycle;
import app.fileviewer.FileDetails;
import app.upload.Finished;
import app.upload.UploadState;
import app.errormessage.ViewerErrorMessageFragment;
import app.async.scope.MainDispatcher;
import app.anr3.AnrPlugin;
import kotlin.reflect.KProperty;
import app.messages2.MessageFolderFragment;
import app.messages2.MessageListFragment;
import app.messages2.SentFragment;
import app.zenrelia.SharedFileAndIndex;
import app.zenrelia.SharedFilesViewModel;
import app.rx.observable.SharedStream;
import events.CoreEvent;
import app.course.files.SharedFileViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CallbackDispatcher extends LambdaBase implements ErrorMapper {

    /**
     * Selects the behaviour. Any value outside 0 to 28 runs the default branch, which toggles the
     * download button.
     */
    public final int kind;

    /**
     * The object the selected behaviour acts on. Each branch casts it to the type it expects, so a
     * kind paired with the wrong receiver type fails with a ClassCastException.
     */
    public final Object receiver;

    public CallbackDispatcher(int i, Object obj) {
        super(1);
        this.kind = i;
        this.receiver = obj;
    }

    @Override // ps.ErrorMapper
    public final Object invoke(Object obj) {
        // Wraps every branch so that any Throwable, checked or not, leaves through rethrow without
        // being wrapped.
        try {
            switch (this.kind) {
                case 0: {
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "it");
                    // Returns the stage value for the given name, or null when the map itself is
                    // null or has no such key.
                    Map map = ((UiLoadingMetric) this.receiver).stages;
                    if (map != null) {
                        return (Long) map.get(str);
                    }
                    return null;
                }
                case 1: {
                    InputStream inputStream = (InputStream) obj;
                    Intrinsics.checkNotNullParameter(inputStream, "traceInput");
                    // If opening the file throws, the error propagates through rethrow and there
                    // is nothing to close. The input stream is never closed here.
                    FileOutputStream outputStream = new FileOutputStream((File) this.receiver);
                    try {
                        // Copies with an 8192-byte buffer. On failure, the output is closed with
                        // the error passed along and the error is rethrown; on success, it is
                        // closed with null.
                        kotlin.io.ByteStreamsKt.copyTo(inputStream, outputStream, 8192);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CoroutineUtils.closeFinally(outputStream, e);
                        }
                    }
                    CoroutineUtils.closeFinally(outputStream, null);
                    return Unit.INSTANCE;
                }
                case 2: {
                    SessionTiming sessionTiming = (SessionTiming) obj;
                    Intrinsics.checkNotNullParameter(sessionTiming, "result");
                    ((ObjectRef) this.receiver).element = sessionTiming.getStartTime();
                    return Unit.INSTANCE;
                }
                case 3:
                    Intrinsics.checkNotNullParameter((Pair2) obj, "it");
                    ((IntRef) this.receiver).element++;
                    return Unit.INSTANCE;
                case 4: {
                    StringBuilder sb = (StringBuilder) obj;
                    Intrinsics.checkNotNullParameter(sb, "$this$getFormattedStackTrace");
                    // Appends the crash stack trace followed by a newline. Nothing is appended
                    // when the trace is null.
                    String str2 = (String) ((CrashReport) this.receiver).stackTrace;
                    if (str2 != null) {
                        sb.append(str2).append("\n");
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    Lifecycle lifecycle = (Lifecycle) obj;
                    Intrinsics.checkNotNullParameter(lifecycle, "$this$onDelegates");
                    // Forwards the stored core event to the lifecycle passed in.
                    lifecycle.onSdkCoreEvent((CoreEvent) this.receiver);
                    return Unit.INSTANCE;
                }
                case 6: {
                    FatalHangIncident fatalHangIncident = (FatalHangIncident) obj;
                    Intrinsics.checkNotNullParameter(fatalHangIncident, "fatalHang");
                    InstanceRegistry.getSession();
                    // Fetched before the insert because trimming below needs it.
                    Context appContext = InstabugCore.getApplicationContext();
                    try {
                        // Inserts the hang row first, then each log attachment keyed by the
                        // incident id. An attachment whose insert returns -1 keeps its previous
                        // id.
                        SqlDatabase.getInstance().insert("fatal_hangs_table", FatalHangStore.toContentValues(fatalHangIncident));
                        for (Attachment bug : (List<Attachment>) fatalHangIncident.getLogs()) {
                            long k = AttachmentsDb.insert(bug, fatalHangIncident.incidentId);
                            if (k != -1L) {
                                bug.id = k;
                            }
                        }
                        // Trims the stored fatal hangs with a limit of 100, after the new one is
                        // inserted.
                        FatalHangStore.trimToLimit(100, appContext);
                    } catch (Exception e) {
                        // Any storage failure is reported and swallowed, so reportCrash on the
                        // receiver still runs.
                        ExceptionFilter.report("Failed to insert Fatal-Hang", 0, e);
                    }
                    ((AnrPlugin) this.receiver).reportCrash();
                    return Unit.INSTANCE;
                }
                // Kinds 7, 8 and 9 share mutateAnalytics, which switches on the kind again.
                case 7:
                    mutateAnalytics((SessionAnalytics) obj);
                    return Unit.INSTANCE;
                case 8:
                    mutateAnalytics((SessionAnalytics) obj);
                    return Unit.INSTANCE;
                case 9:
                    mutateAnalytics((SessionAnalytics) obj);
                    return Unit.INSTANCE;
                case 10:
                    handleMap((Map) obj);
                    return Unit.INSTANCE;
                case 11: {
                    // Matches when the reference holds this entry or an entry whose parent screen has the same id.
                    Reference reference = (WeakReference) obj;
                    Intrinsics.checkNotNullParameter(reference, "it");
                    Object referent = reference.get();
                    Router screenEntry = (Router) this.receiver;
                    boolean matches = true;
                    // Identity is checked first; failing that, the parent screen ids of both
                    // entries are compared. Either side becomes null when any link in its chain
                    // (entry, parent reference, parent, screen) is missing. For example, an entry
                    // with no parent matches any other entry whose parent is also missing.
                    if (!Intrinsics.areEqual(referent, screenEntry)) {
                        Router otherEntry = (Router) reference.get();
                        Reference otherParentRef;
                        Router otherParent;
                        Screen otherScreen;
                        ScreenId otherId;
                        if (otherEntry != null && (otherParentRef = otherEntry.parentRef) != null
                                && (otherParent = (Router) otherParentRef.get()) != null
                                && (otherScreen = otherParent.screen) != null) {
                            otherId = otherScreen.getId();
                        } else {
                            otherId = null;
                        }
                        Object parentId = null;
                        Reference parentRef = screenEntry.parentRef;
                        if (parentRef != null) {
                            Router parent = (Router) parentRef.get();
                            if (parent != null) {
                                Screen parentScreen = parent.screen;
                                if (parentScreen != null) {
                                    parentId = parentScreen.getId();
                                }
                            }
                        }
                        if (!Intrinsics.areEqual(otherId, parentId)) {
                            matches = false;
                        }
                    }
                    // Boxed to Boolean on return.
                    return matches;
                }
                case 12:
                    handleUnit((Unit) obj);
                    return Unit.INSTANCE;
                case 13:
                    handleUnit((Unit) obj);
                    return Unit.INSTANCE;
                case 14: {
                    DomainUserJson domainUserJson = (DomainUserJson) obj;
                    Intrinsics.checkNotNullParameter(domainUserJson, "it");
                    // Navigates the presenter's router to the domain user screen, wrapping the
                    // user in a FlowTask.
                    FileIo.navigate(((SearchPresenter) this.receiver).router, new BaseScreen(Ids.DOMAIN_USER, new FlowTask(17, domainUserJson)));
                    return Unit.INSTANCE;
                }
                case 15: {
                    SharedFileAndIndex sharedFileAndIndex = (SharedFileAndIndex) obj;
                    Intrinsics.checkNotNullParameter(sharedFileAndIndex, "it");
                    SharedFilesViewModel sharedFilesViewModel = (SharedFilesViewModel) this.receiver;
                    List items = sharedFilesViewModel.items;
                    int index = sharedFileAndIndex.index;
                    // Looks the file up by the index carried in the event. An index outside the
                    // current items list throws.
                    SharedFileViewModel sharedFileViewModel = (SharedFileViewModel) items.get(index);
                    FileDetails fileDetails = app.selfcontained.FileViewerPagesKt.fileDetailsFromPath(sharedFileViewModel.url, sharedFileViewModel.name);
                    // When no file details can be built from the url and name, no navigation
                    // happens, but the pair is still returned.
                    if (fileDetails != null) {
                        BaseScreen screen = new BaseScreen(Ids.UNIFIED_FILE_VIEWER, new FlowTask(21, fileDetails));
                        FileIo.navigate(sharedFilesViewModel.router, screen);
                    }
                    // Returns a fresh pair of the looked-up file and the same index.
                    return new SharedFileAndIndex(sharedFileViewModel, index);
                }
                case 16:
                    handleMap((Map) obj);
                    return Unit.INSTANCE;
                case 17: {
                    ((Number) obj).intValue();
                    MessageListFragment messageListFragment = (MessageListFragment) this.receiver;
                    // Without a view, the refresh is deferred by setting pendingRefresh. Otherwise
                    // it is posted through runOnMain.
                    if (messageListFragment.getView() == null) {
                        messageListFragment.pendingRefresh = true;
                    } else {
                        MainDispatcher.runOnMain(new FlowTask(25, messageListFragment));
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    Integer num = (Integer) obj;
                    // Builds new arguments from the fragment's current folder and the received
                    // number.
                    return ((SentFragment) this.receiver).newArguments(true, false, ((SentFragment) this.receiver).getFolder(), num);
                }
                case 19: {
                    RecipientItemViewModel recipientItemViewModel = (RecipientItemViewModel) obj;
                    Intrinsics.checkNotNullParameter(recipientItemViewModel, "it");
                    // True only when the item equals the receiver.
                    return Boolean.valueOf(Intrinsics.areEqual(recipientItemViewModel, (RecipientItemViewModel) this.receiver));
                }
                case 20:
                    Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                    // Every error, whatever its type, is mapped to the same stored stream.
                    return (SharedStream) this.receiver;
                case 21: {
                    Intrinsics.checkNotNullParameter((View) obj, "it");
                    Function0 function0 = ((QuestionFragment) this.receiver).onSubmit;
                    if (function0 != null) {
                        // Runs the submit callback if one is set; with none set, the click does
                        // nothing.
                        function0.invoke();
                    }
                    return Unit.INSTANCE;
                }
                case 22:
                    handleString((String) obj);
                    return Unit.INSTANCE;
                case 23:
                    handleString((String) obj);
                    return Unit.INSTANCE;
                case 24: {
                    Integer[] numArr = (Integer[]) obj;
                    Intrinsics.checkNotNullParameter(numArr, "it");
                    LikertScaleQuestionFragment likertScaleQuestionFragment = (LikertScaleQuestionFragment) this.receiver;
                    LikertAnswerAdapter likertAnswerAdapter = likertScaleQuestionFragment.getAnswerAdapter();
                    likertAnswerAdapter.getClass();
                    // The diff is calculated before the loop below changes the selection array,
                    // and dispatched only after the loop.
                    DiffUtil.DiffResult diffResult = ViewUtils.calculateDiff(new DiffCallback(likertAnswerAdapter, numArr, 0));
                    int length = numArr.length;
                    int index = 0;
                    int position = 0;
                    // Copies the answers one by one into the adapter's selection array, which is
                    // fetched again on each pass. Positions past its end are skipped, and nothing
                    // is written when it is null. Example: three answers into a two-slot array
                    // write slots 0 and 1 and drop the third.
                    while (position < length) {
                        int answer = numArr[position].intValue();
                        int nextIndex = index + 1;
                        Integer[] values = likertAnswerAdapter.getAnswerSelection();
                        int lastIndex = -1;
                        if (values != null) {
                            lastIndex = values.length - 1;
                        }
                        if (index <= lastIndex && values != null) {
                            values[index] = answer;
                        }
                        position++;
                        index = nextIndex;
                    }
                    // Updates reach the adapter after the copy; then the fragment posts its own
                    // refresh.
                    diffResult.dispatchUpdatesTo(likertAnswerAdapter);
                    likertScaleQuestionFragment.postUpdate();
                    return Unit.INSTANCE;
                }
                case 25: {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "it");
                    MultipleChoiceQuestionFragment multipleChoiceQuestionFragment = (MultipleChoiceQuestionFragment) this.receiver;
                    MultipleChoiceAdapter multipleChoiceAdapter = (MultipleChoiceAdapter) multipleChoiceQuestionFragment.answerAdapter.getValue();
                    multipleChoiceAdapter.getClass();
                    // Replaces the adapter's selection with the received list, then lets the
                    // fragment refresh.
                    multipleChoiceAdapter.updateSelection(list);
                    multipleChoiceQuestionFragment.postUpdate();
                    return Unit.INSTANCE;
                }
                case 26: {
                    UrlIsHtml urlIsHtml = (UrlIsHtml) obj;
                    Intrinsics.checkNotNullParameter(urlIsHtml, "it");
                    String str4 = urlIsHtml.url;
                    // A null url leaves the screen unchanged.
                    if (str4 != null) {
                        SelfContainedWebviewFragment selfContainedWebviewFragment = (SelfContainedWebviewFragment) this.receiver;
                        // HTML content hides the file viewer and loads the url into the configured
                        // web view; other content is handed to the file viewer.
                        if (urlIsHtml.isHtml) {
                            selfContainedWebviewFragment.setFileViewerVisible(false);
                            WebView webView = selfContainedWebviewFragment.getViewModel().state.webView;
                            // Without a web view in the view model state, nothing is loaded.
                            if (webView != null) {
                                // The callback given to the web view setup holds the fragment only
                                // weakly, so it does not keep the fragment reachable.
                                WeakReference weakReference = new WeakReference<>(selfContainedWebviewFragment);
                                WebViews.configure(selfContainedWebviewFragment.getWebViewRenderer(), webView,
                                        new WebViewConfig(false, false, false, false, false, true, null, false, null, false,
                                        true, 8127), ScreenKind.NO_OP_20, null, new DispatchLambda(weakReference, 10), null, null, 104);
                                // The web view is attached before loadUrl is called on it.
                                selfContainedWebviewFragment.attachWebView();
                                webView.loadUrl(str4);
                            }
                        } else {
                            selfContainedWebviewFragment.showFile(str4);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 27:
                    handleUnit((Unit) obj);
                    return Unit.INSTANCE;
                case 28: {
                    UploadState uploadState = (UploadState) obj;
                    Intrinsics.checkNotNullParameter(uploadState, "it");
                    // Only a finished upload updates the state; other upload states are ignored.
                    // The new attachment is stored before the selection relay is signalled.
                    if (uploadState instanceof Finished) {
                        ToolbarAttachmentViewModel toolbarAttachmentViewModel = (ToolbarAttachmentViewModel) this.receiver;
                        toolbarAttachmentViewModel.state.attachment = ((Finished) uploadState).fileInfo;
                        toolbarAttachmentViewModel.selectionRelay.onNext(Unit.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    // Default branch for any other kind: the argument enables or disables the
                    // download button. A null argument throws on unboxing.
                    boolean enabled = ((Boolean) obj).booleanValue();
                    ViewerErrorMessageFragment viewerErrorMessageFragment = (ViewerErrorMessageFragment) this.receiver;
                    viewerErrorMessageFragment.getClass();
                    viewerErrorMessageFragment.getBinding().buttonDownload.setEnabled(enabled);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // rethrow always throws; the outer throw only ends the block as far as the language's
            // flow rules are concerned.
            throw rethrow(thrown);
        }
    }

    /**
     * Applies one analytics update chosen by kind: 7 records codes for disabled features, 8
     * records an exception tag, and any other kind counts one log by its type.
     */
    public final void mutateAnalytics(SessionAnalytics sessionAnalytics) {
        int i = this.kind;
        Object obj = this.receiver;
        switch (i) {
            case 7: {
                Intrinsics.checkNotNullParameter(sessionAnalytics, "$this$mutateAnalytics");
                MonitoringConfig config = (MonitoringConfig) obj;
                config.getClass();
                // Each config flag that is false adds its code to the set. Example: if only
                // screenshots and logs are disabled, the set holds 511 and 512. The flags are
                // unboxed, so a null flag throws.
                Set codes = SetsKt.createSetBuilder();
                if (config.norlaVoEnabled.booleanValue() ? false : true) {
                    codes.add("501");
                }
                if (config.screenshotsEnabled.booleanValue() ? false : true) {
                    codes.add("511");
                }
                if (config.logsEnabled.booleanValue() ? false : true) {
                    codes.add("512");
                }
                if (config.networkLogsEnabled.booleanValue() ? false : true) {
                    codes.add("521");
                }
                if (config.userStepsEnabled.booleanValue() ? false : true) {
                    codes.add("522");
                }
                if (config.screenshotsStorageEnabled.booleanValue() ? false : true) {
                    codes.add("531");
                }
                if (config.sessionStorageEnabled.booleanValue() ? false : true) {
                    codes.add("532");
                }
                if (config.aggregateStorageEnabled.booleanValue() ? false : true) {
                    codes.add("541");
                }
                if (config.sessionLimitsEnabled.booleanValue() ? false : true) {
                    codes.add("542");
                }
                if (config.debugEnabled.booleanValue() ? false : true) {
                    codes.add("543");
                }
                Set builtCodes = SetsKt.build(codes);
                // Adds to the existing errors rather than replacing them.
                sessionAnalytics.errors.addAll(builtCodes);
                return;
            }
            case 8:
                Intrinsics.checkNotNullParameter(sessionAnalytics, "$this$mutateAnalytics");
                // Adds the exception's tag to the errors.
                sessionAnalytics.errors.add(((MonitoringException) obj).tag);
                return;
            default:
                Intrinsics.checkNotNullParameter(sessionAnalytics, "$this$mutateAnalytics");
                String type = ((JsonSerializable) obj).getLogType();
                // Hash check, then equals. NETWORK_LOG, SCREENSHOT, USER_STEP and IBG_LOG each
                // increment their own counter; any other type changes nothing.
                int typeHash = type.hashCode();
                if (typeHash != -1973708365) {
                    if (typeHash != -1139311936) {
                        if (typeHash != 68645222) {
                            if (typeHash == 213615987 && type.equals("NETWORK_LOG")) {
                                sessionAnalytics.networkLogsCount++;
                                return;
                            }
                            return;
                        }
                        if (type.equals("SCREENSHOT")) {
                            sessionAnalytics.screenshotsMetadataCount++;
                            return;
                        }
                        return;
                    }
                    if (type.equals("USER_STEP")) {
                        sessionAnalytics.userStepsCount++;
                        return;
                    }
                    return;
                }
                if (type.equals("IBG_LOG")) {
                    sessionAnalytics.ibgLogsCount++;
                    return;
                }
                return;
        }
    }

    /**
     * Kind 22 passes the string to the drag-and-drop fragment and any other kind passes it to the
     * fill-the-gaps fragment, both through runOnMain.
     */
    public final void handleString(String str) {
        int i = this.kind;
        Object obj = this.receiver;
        switch (i) {
            case 22:
                Intrinsics.checkNotNullParameter(str, "it");
                DragAndDropQuestionFragment dragAndDropQuestionFragment = (DragAndDropQuestionFragment) obj;
                dragAndDropQuestionFragment.getClass();
                MainDispatcher.runOnMain(new SuspendEffect(26, dragAndDropQuestionFragment, str));
                break;
            default:
                Intrinsics.checkNotNullParameter(str, "it");
                FillTheGapsQuestionFragment fillTheGapsQuestionFragment = (FillTheGapsQuestionFragment) obj;
                fillTheGapsQuestionFragment.getClass();
                MainDispatcher.runOnMain(new SuspendEffect(27, fillTheGapsQuestionFragment, str));
                break;
        }
    }

    /**
     * Kind 12 clears the pending force sign-out flag only while the activity is at least resumed.
     * Kind 13 sets the admin status bar theme. Any other kind refreshes the toolbar attachment
     * views without null-checking the argument.
     */
    public final void handleUnit(Unit unit) {
        int i = this.kind;
        Object obj = this.receiver;
        switch (i) {
            case 12:
                Intrinsics.checkNotNullParameter(unit, "it");
                MainActivity mainActivity = (MainActivity) obj;
                if (mainActivity.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
                    mainActivity.getViewModel().state.isPendingForceSignOutHandling = false;
                }
                break;
            case 13:
                Intrinsics.checkNotNullParameter(unit, "it");
                ((AdminViewFragment) obj).setStatusBarTheme(true);
                break;
            default:
                ToolbarAttachment toolbarAttachment = (ToolbarAttachment) obj;
                toolbarAttachment.updateAttachmentViews();
                break;
        }
    }

    /**
     * Kind 10 removes setting keys from the store. Any other kind emits Unit to the login popup's
     * disposables6; the map argument is ignored in both cases.
     */
    public final void handleMap(Map map) {
        int i = this.kind;
        Object obj = this.receiver;
        switch (i) {
            case 10: {
                AppSettingsStore appSettingsStore = (AppSettingsStore) obj;
                appSettingsStore.getClass();
                String[] settingKeys = AppSettingsStore.SETTING_KEYS;
                // Reads exactly the first three entries, so SETTING_KEYS must hold at least three
                // or this throws.
                for (int index = 0; index < 3; index++) {
                    String key = settingKeys[index];
                    ((PreferenceStore) appSettingsStore.keyValueStore).remove(key);
                }
                break;
            }
            default:
                ((LoginPopupViewModel) obj).disposables6.onNext(Unit.INSTANCE);
                break;
        }
    }

    /**
     * Throws the given throwable under an unchecked generic type, so checked exceptions can leave
     * invoke unchanged and undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
