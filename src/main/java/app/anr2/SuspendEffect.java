/*
 * Bundles many zero-argument callbacks into one Function0. Each instance keeps an integer label
 * and two untyped arguments, and invoke switches on the label: some cases are handled inline,
 * while the rest go to one of four helper methods that switch on the same label again. The label
 * chosen at construction fixes the types both arguments must have, and a mismatch only shows up as
 * a ClassCastException when invoke runs. The work covered includes applying fetched configs,
 * initializing, writing to and clearing log stores, building a progress dialog, inflating view
 * bindings, creating login and discussion fragments, and pushing values into fragment view models.
 */
package app.anr2;

import android.content.Context;
import android.support.v4.media.MediaCompatHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import analytics.files.SingleFileSelector;
import app.async.scope.MainDispatcher;
import inspector.ViewInspector;
import app.background.HubTask;
import app.callbacks.Function0Consumer;
import app.config.FileIo;
import app.coursedetails.CourseDetailsFragment;
import app.course.state.CourseViewBinder;
import app.search.SearchResultViewHolder;
import app.courses.Course;
import services.ServiceRegistry;
import logging.IBGLogger;
import app.discussion.comment.DiscussionCommentFragment;
import app.discussion.list.DiscussionPostItem;
import app.discussion2.DiscussionSummary;
import app.discussion3.DiscussionSingleFragment;
import app.dispatch.TaskRunnable;
import app.rallator.RallaTorLifecycle;
import app.rallator.locator.RallaTorServiceLocator;
import app.events.LoginScreenFactory;
import app.attachment.capture.ArticleHtmlBuilder;
import events.CoreEvent;
import events.FeaturesFetchedEvent;
import app.jobs.ConfigContributor;
import app.jobs.ConfigProvider;
import app.jobs.ReproScreenshotsExecutor;
import app.lifecycle2.ReproLifecycle;
import app.logging.ArgumentListsKt;
import app.logging.LogEntry;
import app.login.LoginFragment;
import app.login2.SsoLoginFragment;
import app.logs.AsyncStore;
import app.logs.HubDirectory;
import app.logs.IbgLogsStore;
import app.logs.InsertLogOperation;
import app.logs.NetworkLogsStore;
import app.maintabs.MainTabsFragment;
import app.message.single.MessageSingleFragment;
import app.message.single.MessageSingleViewModel;
import app.messages3.MessageListItem;
import app.messages4.MessageSendFragment;
import app.messages4.MessageSendState;
import app.messages4.MessageSendViewModel;
import welvovio.CrashActionTask;
import app.navigation.child.ChildRouterManager;
import app.navigation2.BaseScreen;
import app.navigation3.DomainAndUsername;
import app.navigation3.DispatchLambda;
import app.player2.HtmlSource;
import schema.ProgressDialogController;
import app.question.ui2.DragAndDropBridge;
import app.question.ui2.DragAndDropQuestionFragment;
import app.ui.question.FillGapsQuestion;
import app.ui.question.FillTheGapsQuestionFragment;
import app.recipients2.RecipientsViewModel;
import app.recipients2.SelectRecipientsFragment;
import app.repro.ConfigsParser;
import app.shared.ScreenCompanion;
import text.StringBuilders;
import app.terms.TermsFragment;
import app.testreport.TestReportFragment;
import app.diagnostics4.LaunchTracer;
import app.ui.base2.BaseFragment;
import app.ui.binding.GamificationBadgeDbColumnInfo;
import app.ui.binding.SheetBinding;
import app.ui.binding.MorphableButtonPairBinding;
import app.ui.binding.TitledFrameBinding;
import app.ui.login.LoginPopupFragment;
import app.ui.login.LoginPopupState;
import bug.report.BugReportState;
import com.instabug.library.R;
import com.instabug.library.util.threading.ThreadPools;
import com.ixnolor.android.core.application.ui.Ids;
import com.ixnolor.android.core.application.ui.administrator.domain_user_profile.DomainUserProfileFragment;
import com.ixnolor.android.core.application.ui.login.LoginViewModel;
import com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView;
import com.ixnolor.android.core.application.ui.questions.QuestionSubmitButton;
import com.ixnolor.android.core.application.util.view.UniversalVideoPlayerView;
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;
import com.ixnolor.android.core.domain.entities.course.CourseCompletionStatus;
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainUserJson;

import java.lang.ref.WeakReference;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import app.util.LocaleUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import messages.MessageDraft;

// Several small callbacks share this class; the label picks which one runs.
public final class SuspendEffect extends Lambda implements Function0 {
    /**
     * Read by invoke and then again by the helper it forwards to, so both switches must agree on
     * each value. Any value above 28 or below 0 falls through to applyUiUpdate's default branch.
     */
    public final int label;
    /**
     * Untyped first argument that each branch casts to what its label expects. For example, label
     * 5 expects an AsyncStore, label 9 a ProgressDialogController, and labels 24 and 25 a Context.
     */
    public final Object firstArg;
    /**
     * Untyped second argument, cast per label just like firstArg. It is often the value a branch
     * writes into a view model's state.
     */
    public final Object secondArg;

    /**
     * super(0) declares arity zero to the Kotlin Lambda base, matching the Function0 contract of
     * invoke.
     */
    public SuspendEffect(int label, Object firstArg, Object secondArg) {
        super(0);
        this.label = label;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Stores the event in firstArg and the store in secondArg, which is the reverse of the
     * parameter order. That matches branches that read a CoreEvent from firstArg.
     */
    public SuspendEffect(AsyncStore store, CoreEvent event, int label) {
        super(0);
        this.label = label;
        this.secondArg = store;
        this.firstArg = event;
    }

    /**
     * Labels 0, 2 and 11 go to runSideEffects; 1, 3, 4, 6, 7, 8 and 10 go to runHubTask; 12 and 13
     * go to createFragment. The rest, including any label above 28, go to applyUiUpdate. Labels 5,
     * 9, 12, 13, 24 and 25 return the object they build instead of Unit.
     */
    @Override
    public final Object invoke() {
        // Returned by every branch that only has side effects, so callers of those labels get no
        // useful value back.
        Unit unit = Unit.INSTANCE;
        switch (this.label) {
            case 0:
                runSideEffects();
                return unit;
            case 1:
                runHubTask();
                return unit;
            case 2:
                runSideEffects();
                return unit;
            case 3:
                runHubTask();
                return unit;
            case 4:
                runHubTask();
                return unit;
            case 5:
                // The directory is assigned before initialize so initialization sees it. Any
                // throwable from logging, the null check or initialize is caught and wrapped by
                // ResultKt.createFailure instead of propagating.
                AsyncStore asyncStore = (AsyncStore) this.firstArg;
                HubDirectory hubDirectory = (HubDirectory) this.secondArg;
                Object bool;
                try {
                    String str = "[Hub] " + asyncStore.getStoreName() + " data store is being initialized with ops dir " + hubDirectory;
                    IBGLogger.debug(str);
                    // A null directory throws here, before the field is assigned, and the
                    // exception becomes the wrapped failure below.
                    Intrinsics.checkNotNullParameter(hubDirectory, "operationsDirectory");
                    asyncStore.operationsDirectory = hubDirectory;
                    asyncStore.initialize();
                    bool = Boolean.TRUE;
                } catch (Throwable th) {
                    bool = ResultKt.createFailure(th);
                }
                // The value handed over is either Boolean.TRUE or the wrapped failure, together
                // with Boolean.FALSE and a message naming the store. The call's result is cast to
                // Boolean.
                return (Boolean) MainDispatcher.getOrReport(bool, Boolean.FALSE, "[Hub] Error while initializing " + asyncStore.getStoreName() + " data store.", null, 12);
            case 6:
                runHubTask();
                return unit;
            case 7:
                runHubTask();
                return unit;
            case 8:
                runHubTask();
                return unit;
            case 9:
                // The controller's index is passed as the AlertDialog.Builder theme resource id,
                // and embedded decides whether the dialog is cancelable. The inflated text and bar
                // views are written back into the controller's names and offsets fields, so the
                // controller holds them after this returns.
                ProgressDialogController progressDialogController = (ProgressDialogController) this.firstArg;
                Context context = (Context) this.secondArg;
                AlertDialog.Builder builder = new AlertDialog.Builder(context, progressDialogController.index);
                View viewInflate = View.inflate(context, R.layout.instabug_progress_dialog, null);
                builder.setView(viewInflate);
                // Cancelability is set before the views are looked up; it does not depend on
                // whether they exist.
                builder.setCancelable(progressDialogController.embedded);
                Intrinsics.checkNotNullExpressionValue(viewInflate, "view");
                TextView textView = (TextView) viewInflate.findViewById(R.id.ib_progress_text);
                progressDialogController.names = textView;
                // findViewById yields null when the layout lacks the id. The controller field is
                // still assigned in that case, and only the text update is skipped.
                if (textView != null) {
                    textView.setText(progressDialogController.message);
                }
                ProgressBar progressBar = (ProgressBar) viewInflate.findViewById(R.id.ib_progress_bar);
                progressDialogController.offsets = progressBar;
                if (progressBar != null) {
                    int color = progressDialogController.color;
                    // The tint is applied only to the indeterminate drawable and is skipped when
                    // the bar has none.
                    if (progressBar.getIndeterminateDrawable() != null) {
                        DrawableCompat.setTint(progressBar.getIndeterminateDrawable(), color);
                    }
                }
                // The dialog is created but not shown; showing it is left to the caller.
                return builder.create();
            case 10:
                runHubTask();
                return unit;
            case 11:
                runSideEffects();
                return unit;
            case 12:
                return createFragment();
            case 13:
                return createFragment();
            case 14:
                applyUiUpdate();
                return unit;
            case 15:
                applyUiUpdate();
                return unit;
            case 16:
                applyUiUpdate();
                return unit;
            case 17:
                applyUiUpdate();
                return unit;
            case 18:
                applyUiUpdate();
                return unit;
            case 19:
                applyUiUpdate();
                return unit;
            case 20:
                applyUiUpdate();
                return unit;
            case 21:
                applyUiUpdate();
                return unit;
            case 22:
                applyUiUpdate();
                return unit;
            case 23:
                applyUiUpdate();
                return unit;
            case 24: {
                // Inflates with attachToRoot false and then adds the view explicitly. As a result,
                // the view is attached exactly once to the ExpandableHtmlView passed in secondArg.
                LayoutInflater inflater = LayoutInflater.from((Context) this.firstArg);
                ViewGroup group = (ExpandableHtmlView) this.secondArg;
                View view = inflater.inflate(com.engineeringacademy.android.R.layout.reusable_expandable_html_view, group, false);
                group.addView(view);
                TextView text = (TextView) ViewBindings.findChildViewById(view, com.instabug.all.R.id.text);
                // A layout without the text child fails fast with a NullPointerException naming
                // the resource, rather than producing a binding that holds a null view.
                if (text == null) {
                    String resourceName = view.getResources().getResourceName(com.instabug.all.R.id.text);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // The root is cast to FrameLayout, so the layout's root element must be one.
                return new TitledFrameBinding((FrameLayout) view, text);
            }
            case 25: {
                // Here the inflated root is the button itself. The same MorphableButton is
                // therefore passed as both the binding root and the button field, and a null root
                // throws with the message rootView.
                View view = LayoutInflater.from((Context) this.firstArg)
                        .inflate(com.engineeringacademy.android.R.layout.reusable_question_submit_button,
                                (QuestionSubmitButton) this.secondArg, false);
                if (view == null) {
                    throw new NullPointerException("rootView");
                }
                MorphableButton button = (MorphableButton) view;
                return new MorphableButtonPairBinding(button, button);
            }
            case 26:
                applyUiUpdate();
                return unit;
            case 27:
                applyUiUpdate();
                return unit;
            case 28:
                applyUiUpdate();
                return unit;
            default:
                applyUiUpdate();
                return unit;
        }
    }

    /**
     * Handles labels 0, 2 and 11 (the default branch). Each applies configuration and then
     * notifies a component; an exception while parsing propagates out before the notification
     * runs.
     */
    public final void runSideEffects() {
        switch (this.label) {
            // Labels 0 and 2 require firstArg to be a FeaturesFetchedEvent, and any other
            // CoreEvent fails the cast. The response is parsed by the parser held in BgAnrModule
            // before applyEnabledState runs on the plugin in secondArg.
            case 0:
                ((ConfigsParser) BgAnrModule.featureListener.getValue()).parseConfigurations(((FeaturesFetchedEvent) ((CoreEvent) this.firstArg)).response);
                BackgroundAnrPlugin.applyEnabledState((BackgroundAnrPlugin) this.secondArg);
                return;
            // Same shape as label 0, but it uses the RallaTor service locator's parser and then
            // refreshes early capture on the RallaTorLifecycle in secondArg.
            case 2:
                ((ConfigsParser) RallaTorServiceLocator.configsParser.getValue()).parseConfigurations(((FeaturesFetchedEvent) ((CoreEvent) this.firstArg)).response);
                RallaTorLifecycle.refreshEarlyCapture((RallaTorLifecycle) this.secondArg);
                return;
            default:
                // Label 11: firstArg is a ReproLifecycle and secondArg a raw configuration string
                // rather than an event. The contributor is configured from the registry's repro
                // configs before the string is parsed, and onConfigsUpdated is called only after
                // both steps.
                ReproLifecycle reproLifecycle = (ReproLifecycle) this.firstArg;
                ConfigContributor configContributor = (ConfigContributor) reproLifecycle.configContributor.getValue();
                ServiceRegistry registry = ServiceRegistry.INSTANCE;
                configContributor.configure(ServiceRegistry.getReproConfigs());
                ((ConfigsParser) ServiceRegistry.configsParser.getValue()).parseConfigurations((String) this.secondArg);
                ReproLifecycle.onConfigsUpdated(reproLifecycle);
                return;
        }
    }

    /**
     * Handles labels 1, 3, 4, 6, 7, 8 and 10 (the default branch). Labels 6 to 8 catch throwables
     * and hand the outcome to MainDispatcher.reportFailure with a message, rather than throwing
     * out of invoke.
     */
    public final void runHubTask() {
        // Starts as Unit.INSTANCE and is replaced by an operation result or a wrapped failure.
        // Branches that do neither pass Unit.INSTANCE on to reportFailure.
        Object unit = Unit.INSTANCE;
        switch (this.label) {
            case 1:
                ViewInspector handler = (ViewInspector) this.firstArg;
                BugReportState bugReportState = (BugReportState) this.secondArg;
                // getClass throws a NullPointerException for a null handler before anything is
                // queued. The work itself is wrapped in a TaskRunnable and runs later on a worker
                // thread, not on the caller's thread.
                handler.getClass();
                ThreadPools.runOnWorker(new TaskRunnable(28, handler, bugReportState));
                return;
            case 3:
                ((Function0Consumer) this.firstArg).accept(this.secondArg);
                return;
            case 4:
                MediaCompatHelper.requireNullObject(this.firstArg);
                throw null;
            case 6:
                // Label 6 inserts the LogEntry through an InsertLogOperation bound to the store's
                // storage, run with a SingleFileSelector. The result is cast to Unit inside the
                // try, so a non-Unit result is itself caught as a failure.
                AsyncStore asyncStore = (AsyncStore) this.firstArg;
                LogEntry logEntry = (LogEntry) this.secondArg;
                try {
                    String str = "[Hub] Inserting log in " + asyncStore.getStoreName() + " data store";
                    IBGLogger.debug(str);
                    unit = (Unit) asyncStore.runOperation(new InsertLogOperation(logEntry, asyncStore.storage), new SingleFileSelector(0));
                } catch (Throwable th) {
                    unit = ResultKt.createFailure(th);
                }
                // Called on both paths. It receives either the operation result or the wrapped
                // throwable.
                MainDispatcher.reportFailure(unit, "[Hub] Error while store log in " + asyncStore.getStoreName() + " data store.", null, 6);
                return;
            // Every event is logged, but only a FeaturesFetchedEvent changes anything. If the
            // INSTABUG_LOGS flag is on, the store is initialized; otherwise all of its data is
            // deleted. For example, a fetch that turns the flag off makes the next such event
            // clear the store.
            case 7:
                IbgLogsStore ibgLogsStore = (IbgLogsStore) this.secondArg;
                String str2 = ibgLogsStore.name;
                CoreEvent coreEvent = (CoreEvent) this.firstArg;
                IBGLogger.debug("[Hub] " + str2 + " data store received event " + coreEvent);
                if (coreEvent instanceof FeaturesFetchedEvent) {
                    String str3 = ibgLogsStore.name;
                    try {
                        // The flag check yields either the store or null. The enabled path
                        // therefore reuses the same instance, and the disabled path falls through
                        // to deleteAll.
                        IbgLogsStore ibgLogsStore2 = FileIo.isFeatureEnabled("INSTABUG_LOGS") ? ibgLogsStore : null;
                        if (ibgLogsStore2 != null) {
                            IBGLogger.info("[Hub] " + str3 + "feature is enabled, initializing");
                            ibgLogsStore2.initialize();
                        } else {
                            IBGLogger.info("[Hub] " + str3 + " feature is disabled, deleting ...");
                            // Only the delete path stores a result in unit. After initialize, unit
                            // still holds Unit.INSTANCE when it reaches reportFailure.
                            unit = ibgLogsStore.deleteAll(ibgLogsStore.storage, new SingleFileSelector(0));
                        }
                    } catch (Throwable th2) {
                        unit = ResultKt.createFailure(th2);
                    }
                    MainDispatcher.reportFailure(unit, MediaCompatHelper.concatStrings("[Hub] Error while handing ", str3, " feature state changes."), null, 6);
                    return;
                }
                return;
            // Mirrors label 7 for the NetworkLogsStore, keyed on the NETWORK_LOGS flag. Keep the
            // two branches in step when changing either one.
            case 8:
                NetworkLogsStore networkLogsStore = (NetworkLogsStore) this.secondArg;
                String str4 = networkLogsStore.name;
                CoreEvent coreEvent2 = (CoreEvent) this.firstArg;
                IBGLogger.debug("[Hub] " + str4 + " data store received event " + coreEvent2);
                if (coreEvent2 instanceof FeaturesFetchedEvent) {
                    String str5 = networkLogsStore.name;
                    try {
                        NetworkLogsStore networkLogsStore2 = FileIo.isFeatureEnabled("NETWORK_LOGS") ? networkLogsStore : null;
                        if (networkLogsStore2 != null) {
                            IBGLogger.info("[Hub] " + str5 + "feature is enabled, initializing");
                            networkLogsStore2.initialize();
                        } else {
                            IBGLogger.info("[Hub] " + str5 + " feature is disabled, deleting ...");
                            unit = networkLogsStore.deleteAll(networkLogsStore.storage, new SingleFileSelector(0));
                        }
                    } catch (Throwable th3) {
                        unit = ResultKt.createFailure(th3);
                    }
                    MainDispatcher.reportFailure(unit, MediaCompatHelper.concatStrings("[Hub] Error while handing ", str5, " feature state changes."), null, 6);
                    return;
                }
                return;
            default:
                // Label 10. The set of selected IDs tracks the filter result for this provider,
                // and the ID is added or removed without duplicates. For example, a filter that
                // turns false removes ID 7 if present. clearCache runs even when the
                // set did not change.
                ConfigProvider configProvider = (ConfigProvider) this.firstArg;
                ReproScreenshotsExecutor reproScreenshotsExecutor = (ReproScreenshotsExecutor) this.secondArg;
                // The mapper's result is unboxed with booleanValue, so it must return a non-null
                // Boolean for this provider.
                boolean zBooleanValue = ((Boolean) reproScreenshotsExecutor.getKeyMapper().invoke(configProvider)).booleanValue();
                Set set = reproScreenshotsExecutor.listeners;
                // The provider's level is the integer that gets boxed and kept in the listeners
                // set.
                int iJ = configProvider.getLevel();
                if (zBooleanValue) {
                    if (!set.contains(Integer.valueOf(iJ))) {
                        set.add(Integer.valueOf(iJ));
                    }
                } else if (set.contains(Integer.valueOf(iJ))) {
                    set.remove(Integer.valueOf(iJ));
                }
                // The cache is cleared after the set update, so it is never cleared against a
                // stale set.
                reproScreenshotsExecutor.clearCache();
                return;
        }
    }

    /**
     * Labels 12 and 13 (the default branch) build fragments and return them unattached. Adding or
     * navigating to the result is up to the caller.
     */
    public final Fragment createFragment() {
        switch (this.label) {
            case 12:
                DiscussionCommentFragment.Companion factory = DiscussionCommentFragment.Companion;
                DiscussionSummary discussionSummary = (DiscussionSummary) this.firstArg;
                DiscussionPostItem discussionPostItem = (DiscussionPostItem) this.secondArg;
                factory.getClass();
                // Both arguments are null-checked before the fragment is created, so a null
                // discussion or reply throws without building anything.
                Intrinsics.checkNotNullParameter(discussionSummary, "discussion");
                Intrinsics.checkNotNullParameter(discussionPostItem, "reply");
                BaseFragment discussionCommentFragment = new DiscussionCommentFragment();
                // The discussion and reply are not set as fields or arguments here. They reach the
                // fragment only through the HubTask stored as its pendingJob.
                discussionCommentFragment.pendingJob = new HubTask(4, discussionCommentFragment, discussionSummary, discussionPostItem);
                return discussionCommentFragment;
            default:
                // Label 13: a non-blank firstArg takes priority and is passed to the login
                // factory. Otherwise, a non-blank secondArg opens login with type
                // AutoValidateDomain and that value as the domain; if both are blank, a bare
                // LoginFragment is returned. For example, firstArg "" and secondArg "x" give
                // AutoValidateDomain with domain x. isBlank treats whitespace-only strings like
                // empty ones.
                String str = (String) this.firstArg;
                if (!StringsKt.isBlank(str)) {
                    return LoginScreenFactory.newInstance(LoginFragment.Companion, null, null, str, 3);
                }
                String str2 = (String) this.secondArg;
                return StringsKt.isBlank(str2) ? new LoginFragment() : LoginScreenFactory.newInstance(LoginFragment.Companion, LoginViewModel.LoginType.AutoValidateDomain, str2, null, 4);
        }
    }

    /**
     * Handles labels 14 to 23 and 26 to 28, plus every label invoke sends to its default. Most
     * branches write secondArg into a field of the fragment's view model; labels 15, 16, 26 and 27
     * drive views or navigation instead.
     */
    public final void applyUiUpdate() {
        // Used only by label 26. It stays null if the resource lookup there throws.
        String[] answerBackgrounds = null;
        switch (this.label) {
            case 14: {
                DomainUserProfileFragment fragment = (DomainUserProfileFragment) this.firstArg;
                DomainUserProfileFragment.Companion companion = DomainUserProfileFragment.Companion;
                // Only the view model field is assigned here; no view is touched in this branch.
                fragment.getViewModel().domainUser = (DomainUserJson) this.secondArg;
                return;
            }
            case 15:
                try {
                    // The previous completion status is read before state.course is overwritten
                    // below, because the sheet decision compares old and new. Reading it after the
                    // assignment would make old and new always equal.
                    CourseDetailsFragment fragment = (CourseDetailsFragment) this.firstArg;
                    Course currentCourse = fragment.getStateProvider().state.course;
                    CourseCompletionStatus currentStatus;
                    if (currentCourse != null) {
                        currentStatus = currentCourse.completionStatus;
                    } else {
                        currentStatus = null;
                    }
                    CourseCompletionStatus newStatus = ((Course) this.secondArg).completionStatus;
                    CourseCompletionStatus completed = CourseCompletionStatus.completed;
                    // The sheet shows only on a move into completed from a known other status. An
                    // old status that is non-null and not completed, followed by a new completed
                    // status, shows the sheet. A null current course, or one already completed,
                    // shows nothing.
                    if (newStatus == completed && currentStatus != null && currentStatus != completed) {
                        ((CourseDetailsFragment) this.firstArg).showCompletionSheet(null);
                    }
                    ((CourseDetailsFragment) this.firstArg).getStateProvider().state.course = (Course) this.secondArg;
                    ((CourseDetailsFragment) this.firstArg).getBinding().toolbar.setTitle(((Course) this.secondArg).title);
                    // Tablet layouts bind the description into the overview sheet. When
                    // courseCodeUrl is set, they also play it and attach the player to the sheet's
                    // video container. Phone layouts only bind the course card in the header.
                    if (((CourseDetailsFragment) this.firstArg).isTabletLayout()) {
                        CourseViewBinder binder = CourseViewBinder.INSTANCE;
                        Course course = (Course) this.secondArg;
                        SheetBinding tabletBinding = ((CourseDetailsFragment) this.firstArg).getBinding().courseOverviewTablet;
                        Intrinsics.checkNotNullExpressionValue(tabletBinding, "binding.courseOverviewTablet");
                        binder.bindDescription(course, tabletBinding);
                        String introVideo = ((Course) this.secondArg).courseCodeUrl;
                        if (introVideo != null) {
                            CourseDetailsFragment courseFragment = (CourseDetailsFragment) this.firstArg;
                            courseFragment.playVideo(introVideo);
                            UniversalVideoPlayerView videoPlayer = courseFragment.getVideoPlayer();
                            // When getVideoPlayer returns null after playVideo, attaching to the
                            // container is skipped.
                            if (videoPlayer != null) {
                                FrameLayout containerVideo = (FrameLayout) courseFragment.getBinding().courseOverviewTablet.containerVideo;
                                Intrinsics.checkNotNullExpressionValue(containerVideo, "binding.courseOverviewTablet.containerVideo");
                                videoPlayer.attachTo(containerVideo);
                            }
                        }
                    } else {
                        CourseViewBinder binder = CourseViewBinder.INSTANCE;
                        Course course = (Course) this.secondArg;
                        GamificationBadgeDbColumnInfo overviewBinding = ((CourseDetailsFragment) this.firstArg).getBinding().courseHeader;
                        Intrinsics.checkNotNullExpressionValue(overviewBinding, "binding.courseHeader");
                        binder.bindCourseCard(course, overviewBinding);
                    }
                } catch (Throwable th) {
                    MainDispatcher.reportFailure(ResultKt.createFailure(th), "Error while updating course details.", null, 6);
                }
                return;
            case 16: {
                int viewType = SearchResultViewHolder.VIEW_TYPE;
                // Navigates on the ChildRouterManager to the course details screen. The screen's
                // CrashActionTask receives both the course id and the course itself.
                Course course = (Course) this.firstArg;
                ChildRouterManager router = (ChildRouterManager) this.secondArg;
                int courseId = course.courseId;
                FileIo.navigate(router, new BaseScreen(Ids.COURSE_DETAILS, new CrashActionTask(courseId, course)));
                return;
            }
            case 17: {
                DiscussionSingleFragment fragment = (DiscussionSingleFragment) this.firstArg;
                DiscussionSingleFragment.Companion companion = DiscussionSingleFragment.Companion;
                fragment.getViewModel().state.discussion = (DiscussionSummary) this.secondArg;
                return;
            }
            case 18: {
                LoginPopupFragment fragment = (LoginPopupFragment) this.firstArg;
                ScreenCompanion companion = LoginPopupFragment.Companion;
                // The login type is set to SwitchDomainOrBranch first, then the domain from
                // secondArg. A null domain fails its check after the type has already changed.
                LoginPopupState state = fragment.getViewModel().state;
                LoginViewModel.LoginType type = LoginViewModel.LoginType.SwitchDomainOrBranch;
                state.getClass();
                Intrinsics.checkNotNullParameter(type, "<set-?>");
                state.loginType = type;
                LoginPopupState state2 = fragment.getViewModel().state;
                String domain = (String) this.secondArg;
                state2.getClass();
                Intrinsics.checkNotNullParameter(domain, "<set-?>");
                state2.domain = domain;
                return;
            }
            case 19: {
                SsoLoginFragment fragment = (SsoLoginFragment) this.firstArg;
                SsoLoginFragment.Companion companion = SsoLoginFragment.Companion;
                // Stores the SSO integration URL from secondArg. No null check runs here, so null
                // is stored as is.
                fragment.getViewModel().state.ssoIntegrationUrl = (String) this.secondArg;
                return;
            }
            case 20: {
                MainTabsFragment fragment = (MainTabsFragment) this.firstArg;
                MainTabsFragment.Companion companion = MainTabsFragment.Companion;
                // Replaces the main tabs state's switchUserDetails with the DomainAndUsername from
                // secondArg.
                fragment.getViewModel().state.switchUserDetails = (DomainAndUsername) this.secondArg;
                return;
            }
            case 21: {
                MessageSendFragment fragment = (MessageSendFragment) this.firstArg;
                MessageSendFragment.Companion companion = MessageSendFragment.Companion;
                // getViewModel's result is cast to MessageSendViewModel before its state receives
                // the draft. A null draft throws before the assignment.
                MessageSendState state = ((MessageSendViewModel) fragment.getViewModel()).state;
                MessageDraft draft = (MessageDraft) this.secondArg;
                state.getClass();
                Intrinsics.checkNotNullParameter(draft, "<set-?>");
                state.messageDraft = draft;
                return;
            }
            case 22: {
                SelectRecipientsFragment fragment = (SelectRecipientsFragment) this.firstArg;
                // The recipients view model is read through getValue, and its selection is
                // replaced by the draft. A null draft throws first.
                RecipientsViewModel viewModel = (RecipientsViewModel) fragment.viewModel.getValue();
                MessageDraft draft = (MessageDraft) this.secondArg;
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(draft, "<set-?>");
                viewModel.selection = draft;
                return;
            }
            case 23: {
                // The message view model is reached through getMessageViewModel().getValue(), and
                // its state.message is set to secondArg.
                MessageSingleFragment fragment = (MessageSingleFragment) this.firstArg;
                ((MessageSingleViewModel) fragment.getMessageViewModel().getValue()).state.message = (MessageListItem) this.secondArg;
                return;
            }
            case 26: {
                // Builds and loads a self-contained HTML page for a drag-and-drop question. When
                // getContext returns null, as for a fragment not attached to a host, the whole
                // branch is skipped.
                DragAndDropQuestionFragment fragment = (DragAndDropQuestionFragment) this.firstArg;
                Context context = fragment.getContext();
                if (context != null) {
                    ExpandableHtmlView htmlView = fragment.getBinding().expandableAnswer;
                    DragAndDropBridge bridge = fragment.getAnswerHandler();
                    htmlView.getClass();
                    Intrinsics.checkNotNullParameter(bridge, "object");
                    // The bridge is registered under the name Android, which the generated script
                    // calls as Android.idPairsUpdatedByUser. Renaming either side breaks the
                    // callback from the page.
                    htmlView.jsInterfaces.put(bridge, "Android");
                    ExpandableHtmlView targetView = fragment.getBinding().expandableAnswer;
                    String dragAndDropCode = (String) this.secondArg;
                    HtmlSource htmlConstants = (HtmlSource) fragment.htmlConstants.getValue();
                    Intrinsics.checkNotNullParameter(dragAndDropCode, "dragAndDropCode");
                    Intrinsics.checkNotNullParameter(htmlConstants, "htmlConstants");
                    // A failed resource lookup is swallowed. The empty array substituted below
                    // then yields no .selectN rules and a pair count of zero.
                    try {
                        answerBackgrounds = context.getResources()
                                .getStringArray(com.engineeringacademy.android.R.array.question_drag_and_drop_answer_bgs_selected);
                    } catch (Throwable th) {}
                    if (answerBackgrounds == null) {
                        answerBackgrounds = new String[0];
                    }
                    int length = answerBackgrounds.length;
                    String selectStyles = "";
                    // Generates one CSS class per background: with entries a and b, the result is
                    // .select0 { background: a; }.select1 { background: b; }. The script adds
                    // class select plus an index to selected answers, so index N picks the Nth
                    // background.
                    for (int i = 0; i < length; i++) {
                        selectStyles = selectStyles + ".select" + i + " { background: " + answerBackgrounds[i] + "; }";
                    }
                    // Becomes the argument of getInitialIndices in the script, which pushes each
                    // index twice: 3 gives [0,0,1,1,2,2]. Each background therefore serves one
                    // pair of two answers, and at most that many pairs can be formed.
                    int pairCount = answerBackgrounds.length;
                    String direction = LaunchTracer.getTextDirection();
                    String head = htmlConstants.buildHead(false, false);
                    ArticleHtmlBuilder htmlSource = (ArticleHtmlBuilder) htmlConstants;
                    String baseStyle = ArticleHtmlBuilder.baseStyles((String) htmlSource.fontSet.family);
                    // Text alignment follows LocaleUtils.isRtl, while the html dir attribute comes
                    // from LaunchTracer.getTextDirection; the two come from separate sources.
                    String textAlign = LocaleUtils.isRtl() ? "right" : "left";
                    // Resolved colour ints are turned into CSS strings by toCssColor before being
                    // spliced into the style block.
                    String answerTextColor = ArgumentListsKt.toCssColor(ContextCompat.getColor(context,
                            com.engineeringacademy.android.R.color.question_dragndrop_answer_text));
                    String answerBackground = ArgumentListsKt.toCssColor(ContextCompat.getColor(context,
                            com.engineeringacademy.android.R.color.question_dragndrop_answer_bg_neutral));
                    String selectedTextColor = ArgumentListsKt.toCssColor(ContextCompat.getColor(context,
                            com.engineeringacademy.android.R.color.question_dragndrop_answer_text_selected));
                    String themeStyle = htmlSource.colorStyles(context);
                    // The page is assembled in this order: doctype and dir, head, base styles,
                    // container and fade-in rules, answer colours, theme colour styles, the
                    // generated select classes, the question markup inside #container, and finally
                    // the script.
                    StringBuilder builder = MediaCompatHelper.concatFive("\n<!DOCTYPE html>\n<html dir=\"", direction,
                            "\">\n<head>\n", head, "\n<style>\n");
                    StringBuilders.appendFour(builder, baseStyle, "\n\n#container {\nwidth: 100%;\ntext-align: ", textAlign,
                            ";\nmargin: 0 -2px;\nopacity: 0;\n}\n\n@keyframes fadein {\nfrom { opacity: 0; }\nto   { opacity: 1; }\n}\n\n.fade-in {\nanimation: fadein 0.3s;\nopacity: 1!important;\n}\n\n.answer {\n    color: ");
                    StringBuilders.appendFour(builder, answerTextColor,
                            " !important;\n    display: inline-block;\n    padding: 8px 10px !important;\n    margin: 4px !important;\n    background: ",
                            answerBackground,
                            ";\n    border-radius: 4px;\n    min-width: 44px;\n    word-break: break-all;\n    word-wrap: break-word;\n    transition: opacity 0.3s;\n    min-height: 22px !important;\n}\n\n.answer.selected {\n    color: ");
                    StringBuilders.appendFour(builder, selectedTextColor,
                            " !important;\n}\n\n.selected {\nopacity: 1 !important;\n}\n\n.no-transition {\ntransition: none !important;\n}\n\n.disabled {\n-webkit-tap-highlight-color: rgba(0,0,0,0) !important;\nopacity: 0.5;\ncolor: grey !important;\ntransition: opacity 0.3s;\n}\n",
                            themeStyle, "\n");
                    // dragAndDropCode is inserted verbatim into the container. Its elements must
                    // carry the answer class and the data-id, data-odd or data-even attributes
                    // that the script queries.
                    StringBuilders.appendFour(builder, selectStyles, "\n</style>\n</head>\n<body>\n<div id=\"container\">\n", dragAndDropCode,
                            "\n</div>\n<script>\nvar initialIndices = getInitialIndices(");
                    // trimIndent runs over the whole page before setHtml. In the script, once one
                    // answer is selected, only answers from the other odd/even group stay enabled
                    // until the pair is complete. getAnswers reports pairs sorted by index as
                    // [first, second], with second null for an unfinished pair.
                    targetView.setHtml(StringsKt.trimIndent(builder.append(pairCount)
                            .append(");\nvar answers = document.querySelectorAll(\".answer\");\nvar odd = document.querySelectorAll(\"[data-odd]\");\nvar even = document.querySelectorAll(\"[data-even]\");\nvar order;\nvar indices;\nvar singleSelectedEl;\n\nresetVars();\n\nvar JSInterface = {\nanswers: function(message) {\nAndroid.idPairsUpdatedByUser(JSON.stringify(message));\n}\n}\n\nfor (var i = 0; i < answers.length; i++) {\nvar answer = answers[i];\nanswer.addEventListener(\"click\", function() {\nanswerClicked(this);\n});\n}\n\nfunction fadeIn() {\ndocument.getElementById('container').classList.add('fade-in');\nsetTimeout(enableTransitions, 300);\n}\n\nfunction answerClicked(el) {\nel.classList.remove('no-transition');\nif (el.classList.contains('selected')) {\ndeselect(el);\n} else if (!el.classList.contains('disabled')){\nselect(el);\n}\nnotifyNative();\n}\n\nfunction enableElements(els, enable) {\nfor (var i = 0; i < els.length; i++) {\nvar el = els[i];\nif (enable) {\nel.classList.remove(\"disabled\");\n} else if (!el.classList.contains('selected')) {\nel.classList.add(\"disabled\");\n}\n}\n}\n\nfunction select(el) {\nvar index = indices.shift();\nel.setAttribute('data-index', index);\nel.setAttribute('data-order', order);\nel.classList.add(\"selected\");\nel.classList.add(\"select\" + index);\n\nif (singleSelectedEl != null) {\nsetSingleSelectedEl(null);\nenableElements(answers, true);\n} else {\nsetSingleSelectedEl(el);\nif (el.hasAttribute('data-odd')) {\nenableElements(odd, false);\nenableElements(even, true);\n} else {\nenableElements(odd, true);\nenableElements(even, false);\n}\n}\n\norder ++;\n}\n\nfunction setSingleSelectedEl(elOrNull) {\nsingleSelectedEl = elOrNull;\nif (elOrNull == null) {\nenableElements(answers, true);\n}\n}\n\nfunction deselect(el) {\nif (singleSelectedEl != null && singleSelectedEl != el) {\ndeselect(singleSelectedEl)\n}\n\nsetSingleSelectedEl(null);\n\nvar index = el.getAttribute('data-index');\nvar selectClass = 'select' + index;\nvar selectedElements = document.querySelectorAll('.' + selectClass);\nfor (var a = 0; a < selectedElements.length; a++) {\nvar selectedElement = selectedElements[a];\nselectedElement.classList.remove('selected');\nselectedElement.classList.remove(selectClass);\nindices.unshift(index)\n}\n}\n\nfunction notifyNative() {\nif(typeof(JSInterface) != 'undefined' && typeof(JSInterface.answers) != 'undefined') {\nJSInterface.answers(getAnswers());\n}\n}\n\nfunction getInitialIndices(limit) {\nvar indices = [];\nfor(var i = 0; i < limit; i++) {\nfor(var a = 0; a < 2; a++) {\nindices.push(i);\n}\n}\n\nreturn indices;\n}\n\nfunction populate(idPairs) {\nvar container = document.getElementById('container');\nreset();\nfor(var i = 0; i < idPairs.length; i ++) {\nvar idPair = idPairs[i];\nvar firstId = idPair[0];\nselectByDataId(firstId);\nif (idPair.length < 2) {\ncontinue;\n}\n\nvar secondId = idPair[1];\nselectByDataId(secondId);\n}\nfadeIn();\n}\n\nfunction selectByDataId(id) {\nvar el = document.querySelector(\"[data-id='\" + id + \"']\");\nif (el != null && el != undefined) {\nselect(el);\n}\n}\n\nfunction reset() {\nresetVars();\ndeselectAll();\n}\n\nfunction resetVars() {\norder = 0;\nindices = initialIndices.slice();\nsetSingleSelectedEl(null);\n}\n\nfunction deselectAll() {\nfor(var i = 0; i < answers.length; i ++) {\nvar answer = answers[i];\nanswer.removeAttribute('data-index');\nanswer.removeAttribute('data-order');\nanswer.className = \"answer no-transition\";\n}\nenableElements(answers, true);\n}\n\nfunction enableTransitions() {\nfor(var i = 0; i < answers.length; i ++) {\nvar answer = answers[i];\nanswer.classList.remove(\"no-transition\");\n}\n}\n\nfunction getAnswers() {\nvar userAnswers = [];\nvar processedIds = [];\nfor(var i = 0; i < answers.length; i ++) {\nvar answer = answers[i];\nif (!answer.classList.contains('selected')) {\ncontinue;\n}\n\nvar selectClass = \"select\" + answer.getAttribute(\"data-index\");\nvar els = document.querySelectorAll('.' + selectClass);\nif (els.length < 1) {\ncontinue;\n}\n\nvar first = els[0].getAttribute('data-id');\nif (processedIds.indexOf(first) >= 0 ) {\ncontinue;\n}\n\nvar order = els[0].getAttribute('data-index');\nprocessedIds.push(first);\nvar userAnswer = {\norder: order,\nfirst: first,\nsecond: null\n};\nuserAnswers.push(userAnswer);\n\nif (els.length < 2) {\ncontinue;\n}\n\nvar second = els[1].getAttribute('data-id')\nprocessedIds.push(second);\nuserAnswer.second = second;\n}\n\nuserAnswers.sort(function(a, b){\nif (parseInt(a.order) < parseInt(b.order)) return -1;\nif (parseInt(a.order) > parseInt(b.order)) return 1;\nreturn 0;\n});\n\nvar finalAnswers = [];\nfor (var i = 0; i < userAnswers.length; i ++) {\nfinalAnswers.push([userAnswers[i].first, userAnswers[i].second]);\n}\n\nreturn finalAnswers;\n}\n</script>\n</body>\n</html>\n")
                            .toString()));
                    // Horizontal scrolling is turned off only if the web view already exists at
                    // this point.
                    View webView = fragment.getBinding().expandableAnswer.getWebView();
                    if (webView != null) {
                        webView.setHorizontalScrollBarEnabled(false);
                    }
                    // The render-finished callback holds the fragment only through a
                    // WeakReference, so it does not keep the fragment reachable.
                    WeakReference reference = new WeakReference<>(fragment);
                    fragment.getBinding().expandableAnswer.setOnHtmlFinishedRendering(new DispatchLambda(reference, 6));
                }
                return;
            }
            case 27: {
                // Registers the bridge under the name Android just as label 26 does. The HTML from
                // secondArg, however, is loaded as is, with no generated styles or script.
                FillTheGapsQuestionFragment fragment = (FillTheGapsQuestionFragment) this.firstArg;
                ExpandableHtmlView htmlView = fragment.getBinding().expandableQuestion;
                FillGapsQuestion bridge = fragment.getAnswerHandler();
                htmlView.getClass();
                Intrinsics.checkNotNullParameter(bridge, "object");
                htmlView.jsInterfaces.put(bridge, "Android");
                fragment.getBinding().expandableQuestion.setHtml((String) this.secondArg);
                View webView = fragment.getBinding().expandableQuestion.getWebView();
                if (webView != null) {
                    webView.setHorizontalScrollBarEnabled(false);
                }
                // Both page callbacks are set through getBindingQuestion rather than getBinding,
                // and each holds the fragment only weakly.
                WeakReference reference = new WeakReference<>(fragment);
                fragment.getBindingQuestion().expandableQuestion.setOnPageCommitVisible(new DispatchLambda(reference, 8));
                fragment.getBindingQuestion().expandableQuestion.setOnHtmlFinishedRendering(new DispatchLambda(reference, 9));
                return;
            }
            case 28: {
                TermsFragment fragment = (TermsFragment) this.firstArg;
                TermsFragment.Companion companion = TermsFragment.Companion;
                // Stores the Function0 from secondArg as the terms view model's onDismiss
                // callback.
                fragment.getViewModel().state.onDismiss = (Function0) this.secondArg;
                return;
            }
            default: {
                // Reached for labels above 28 and below 0. secondArg must then be an
                // app.unit.model.Unit, which is stored in the view model's webViewCache.
                TestReportFragment fragment = (TestReportFragment) this.firstArg;
                fragment.getViewModel().webViewCache.unit = (app.unit.model.Unit) this.secondArg;
                return;
            }
        }
    }
}
