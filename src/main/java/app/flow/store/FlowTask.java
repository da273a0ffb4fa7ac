/*
 * Bundles many unrelated small jobs into one Function0, chosen by the integer taskId. These jobs
 * include the launch-id lookup, thread-header parsing, cache, executor and Handler construction,
 * resetting the hang detector, schema migrations, fragment factories and UI actions. invoke
 * switches on taskId and handles the jobs that return a value inline. It sends ids 16–21 to
 * createFragment, 7, 8, 10 and 11 to runSchemaTask, and 15, 24–27 and every unmatched id to
 * runUiTask. Each helper switches on the same taskId, so the payload must be of the type its
 * branch casts to. Otherwise a ClassCastException is thrown, except in the runUiTask branches that
 * catch Throwable.
 */
package app.flow.store;

import android.app.ApplicationExitInfo;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.instabug.library.AppLaunchIdProvider;
import com.instabug.survey.R;
import com.instabug.survey.ui.custom.OptionAccessibilityDelegate;
import com.ixnolor.android.core.application.legacy.util.view.ContentEmptyOrErrorView;
import com.ixnolor.android.core.application.ui.Ids;
import com.ixnolor.android.core.application.ui.administrator.domain_user_profile.DomainUserProfileFragment;
import com.ixnolor.android.core.application.ui.login.LoginViewModel;
import com.ixnolor.android.core.platform.data.entities.generated.domain.BranchJson;
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainUserJson;

import profile.AccountSelectedLambda;
import profile.SwitchAccountView;

import kotlin.Unit;

import app.jobs.ReproScreenshotsExecutor;

import app.lifecycle2.BaseCaptor;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.navigation3.ProducerLambda;
import app.navigation3.SessionCoordinator;
import app.navigation3.WeakReferenceAction;
import app.navigation3.DomainAndUsername;
import app.discussion3.DiscussionSingleFragment;
import app.discussion2.DiscussionSummary;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.anr2.ThreadBlockParser;
import app.anr2.SuspendEffect;

import app.cytator.CourseCompletionRulesFragment;
import app.cytator.RuleAdapter;

import app.util.LruCache2;
import app.util3.InstabugHelper;
import app.diagnostics3.NetworkDiagnostics;
import app.remote.CacheSettingsHolder;
import app.remote.settings.CacheSettings;
import database2.DatabaseMigration;
import database.migration.SessionDatabaseMigration;
import factories.FatalHangDetector;
import app.login.LoginFragment;
import app.badges.UserAccountAdapter;
import coroutines.CoroutineUtils;
import app.config.FileIo;
import app.navigation2.BaseScreen;
import app.navigation.child.ChildRouterManager;
import app.ui.login.LoginPopupFragment;
import app.ui.login.LoginPopupState;
import app.messages2.MessageListFragment;
import app.messages4.MessageSendFragment;
import app.message.single.MessageSingleFragment;
import app.question.QuestionFragment;
import app.maintabs.MainTabsFragment;
import app.messages3.MessageListItem;
import app.testreport.TestReportFragment;
import app.fileviewer.FileDetails;
import app.diagnostics4.LaunchTracer;
import kotlin.collections.CollectionsKt;

/**
 * Zero-argument lambda whose work is selected by {@code taskId} and applied to {@code payload}.
 */
public final class FlowTask extends Lambda implements Function0 {

    /**
     * Fixed at construction, so one instance always runs the same branch each time it is invoked.
     */
    public final int taskId;
    /**
     * Holds the object the chosen branch acts on. It is cast to a different type in each branch
     * and is ignored by task 0.
     */
    public final Object payload;
    public FlowTask(int taskId, Object payload) {
        // Passes arity 0 to Lambda, matching Function0's zero-argument invoke.
        super(0);

        this.taskId = taskId;
        this.payload = payload;

    }

    @Override
    public final Object invoke() {
        int taskId = this.taskId;

        Object payload = this.payload;
        switch (taskId) {
            case 0:
                // Ignores the payload and returns the launch id held by AppLaunchIdProvider.
                return (String) AppLaunchIdProvider.appLaunchId.getValue();
            case 1:
                // Parses a thread-dump header: group 1 is the quoted thread name, group 2 the prio
                // digits, group 3 the tid digits, and group 4 the first state word. For '"main"
                // prio=5 tid=1 Runnable', the groups are main, 5, 1 and Runnable.
                Pattern compile = Pattern.compile("^\"(.*)\"(?: daemon)*(?: prio=(\\d+))*(?: tid=(\\d+))*(?: ([a-zA-Z]+))*(?: .*)*", 0);
                String str = ((ThreadBlockParser) payload).threadBlock;
                Matcher matcher = compile.matcher(str);
                // The boolean from find() is dropped. The caller receives the Matcher, and its
                // group calls throw IllegalStateException unless the header matched.
                matcher.find();
                return matcher;
            case 2:
                // Builds a new LruCache2 whose capacity is the max size from the holder's
                // CacheSettings.
                return new LruCache2(((CacheSettings) ((CacheSettingsHolder) payload).settings).getMaxSize());
            case 3:
                try {
                    // getTraceInputStream declares IOException, but invoke cannot declare it.
                    // sneakyThrow lets the original exception propagate without being wrapped.
                    return ((ApplicationExitInfo) payload).getTraceInputStream();
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
            case 4:
                // The executor is looked up by the captor's name plus "CaptorExecutor", so a
                // captor named "Screen" asks for "ScreenCaptorExecutor".
                return (ScheduledExecutorService) ((BaseCaptor) payload).executorProvider.getExecutor(((BaseCaptor) payload).getName() + "CaptorExecutor");
            case 5:
                // Creates a Handler that posts to the given Looper's thread.
                return new Handler((Looper) payload);
            case 6:
                // Resets the detector's hang counter to 0 and its detected flag to false, so the
                // next detection starts from a clean state.
                FatalHangDetector fatalHangDetector = (FatalHangDetector) payload;
                ((AtomicLong) fatalHangDetector.hangCounter$delegate.getValue()).set(0L);
                ((AtomicBoolean) fatalHangDetector.detectedFlag$delegate.getValue()).set(false);
                return Unit.INSTANCE;
            case 7:
                runSchemaTask();
                return Unit.INSTANCE;
            case 8:
                runSchemaTask();
                return Unit.INSTANCE;
            case 9:
                // Builds a new SessionDatabaseMigration on the same database as the payload
                // migration.
                return new SessionDatabaseMigration(((SessionDatabaseMigration) payload).database, 14);
            case 10:
                runSchemaTask();
                return Unit.INSTANCE;
            case 11:
                runSchemaTask();
                return Unit.INSTANCE;
            case 12:
                // Returns whether the screenshots executor reports pending work.
                return ((ReproScreenshotsExecutor) payload).hasPending();
            case 13:
                // Reads the "select" action label from the view's resources. It needs the
                // provider's view to be available.
                String label = ((OptionAccessibilityDelegate) payload).provider.getView().getResources().getString(R.string.ib_action_select);
                return new k0.c_2(16, label);
            case 14:
                Button retryButton = ((ContentEmptyOrErrorView) payload).binding.primaryButton;
                // Returns CoroutineUtils.clicks for the primary button of the empty/error view's
                // binding.
                return CoroutineUtils.clicks(retryButton);
            case 15:
                runUiTask();
                return Unit.INSTANCE;
            case 16:
                return createFragment();
            case 17:

                return createFragment();
            case 18:
                return createFragment();
            case 19:
                return createFragment();
            case 20:
                return createFragment();
            case 21:
                return createFragment();
            case 22:
                // Builds the rule list adapter for the given course-completion fragment.
                return new RuleAdapter((CourseCompletionRulesFragment) payload);
            case 23:
                Context context1 = ((LoginFragment) payload).getContext();
                // getContext() is null when the fragment is not attached. In that case the default
                // branch name falls back to "".
                String string = context1 == null ? null : context1.getString(com.engineeringacademy.android.R.string.branch_name_default);
                BranchJson json = new BranchJson();
                json.setName(string == null ? "" : string);
                // Fills a placeholder branch with id 0 and an empty description, next to the
                // localized default name.
                json.setId(0);
                json.description = "";
                return json;
            case 24:
                runUiTask();
                return Unit.INSTANCE;
            case 25:
                runUiTask();
                return Unit.INSTANCE;
            case 26:
                runUiTask();
                return Unit.INSTANCE;
            case 27:
                runUiTask();
                return Unit.INSTANCE;
            case 28:
                SwitchAccountView switchAccountView = (SwitchAccountView) payload;
                // Copies the user accounts into a new mutable ArrayList, so the adapter does not
                // share the view's own collection.
                return new UserAccountAdapter((java.util.ArrayList) CollectionsKt.toMutableList((Collection) switchAccountView.userAccounts), new AccountSelectedLambda(switchAccountView, 1), switchAccountView.isSelectable, switchAccountView.isDismissible);
            default:
                runUiTask();
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds each fragment and stores a SuspendEffect, holding the fragment and the payload, in
     * pendingJob without running it. Ids 16–20 each have their own case, and 21 or any other id
     * reaching here builds the file viewer.
     */
    public final Fragment createFragment() {
        int taskId = this.taskId;

        Object payload = this.payload;
        switch (taskId) {
            case 16:
                DiscussionSummary discussion = (DiscussionSummary) payload;
                DiscussionSingleFragment discussionSingleFragment = new DiscussionSingleFragment();
                discussionSingleFragment.pendingJob = new SuspendEffect(17, discussionSingleFragment, discussion);

                return discussionSingleFragment;

            case 17:

                DomainUserJson domainUser = (DomainUserJson) payload;
                DomainUserProfileFragment domainUserProfileFragment = new DomainUserProfileFragment();
                domainUserProfileFragment.pendingJob = new SuspendEffect(14, domainUserProfileFragment, domainUser);

                return domainUserProfileFragment;

            case 18:

                DomainAndUsername domainAndUsername = (DomainAndUsername) payload;
                MainTabsFragment mainTabsFragment = new MainTabsFragment();
                mainTabsFragment.pendingJob = new SuspendEffect(20, mainTabsFragment, domainAndUsername);

                return mainTabsFragment;

            case 19:

                MessageListItem messageListItem = (MessageListItem) payload;
                MessageSingleFragment messageSingleFragment = new MessageSingleFragment();
                messageSingleFragment.pendingJob = new SuspendEffect(23, messageSingleFragment, messageListItem);

                return messageSingleFragment;

            case 20:

                // The test screen hands over the unit it reports on.
                app.unit.model.Unit unit = (app.unit.model.Unit) payload;
                TestReportFragment testReportFragment = new TestReportFragment();
                testReportFragment.pendingJob = new SuspendEffect(29, testReportFragment, unit);

                return testReportFragment;

            default:

                FileDetails details = (FileDetails) payload;
                // No viewer state is passed: the viewer opens full screen.
                return app.selfcontained.FileViewerPagesKt.instance(app.fileviewer.UnifiedFileViewerFragment.Companion, details, null);
        }
    }

    /**
     * Ids 15 and 27 and the default branch swallow every Throwable, so a wrong payload or missing
     * view fails silently. Ids 24–26 let exceptions propagate.
     */
    public final void runUiTask() {
        int taskId = this.taskId;

        boolean onNext = false;
        Object payload = this.payload;
        switch (taskId) {
            case 15:
                SessionCoordinator sessionCoordinator = (SessionCoordinator) payload;

                try {
                    WeakReference weakReference = new WeakReference(sessionCoordinator);
                    ChildRouterManager router = sessionCoordinator.router;
                    WeakReferenceAction weakReferenceAction = new WeakReferenceAction(weakReference, 0);
                    // The screen's producer holds the coordinator only through a WeakReference, so
                    // the navigation entry does not keep the coordinator reachable.
                    BaseScreen screen = new BaseScreen(Ids.TERMS, new ProducerLambda(weakReferenceAction::invoke, 0));

                    // Navigates the coordinator's child router to the TERMS screen.
                    FileIo.navigate(router, screen);
                } catch (Throwable ignored) {
                }
                return;
            case 24:
                LoginPopupFragment loginPopupFragment = (LoginPopupFragment) payload;

                LoginPopupState state = loginPopupFragment.getViewModel().state;
                LoginViewModel.LoginType addAccount = LoginViewModel.LoginType.AddAccount;

                // Throws NullPointerException on a null state before the login type is written.
                state.getClass();

                // Switches the login popup to the AddAccount login type.
                state.loginType = addAccount;

                return;
            case 25:

                MessageListFragment messageListFragment = (MessageListFragment) payload;

                // Moves the folder pager to page index 1 with a smooth scroll.
                messageListFragment.getBinding().messagesFolderViewPager.setCurrentItem(1, true);

                return;
            case 26:

                MessageSendFragment messageSendFragment = (MessageSendFragment) payload;
                // Emits TRUE on the pending-send subject; its subscribers decide what sending
                // means.
                messageSendFragment.pendingSendSubject.onNext(Boolean.TRUE);

                return;
            case 27:

                try {
                    MessageSingleFragment messageSingleFragment = (MessageSingleFragment) payload;
                    // Requests focus on the reply field only while the fragment is added, so the
                    // binding is not used after the fragment is detached.
                    if (messageSingleFragment.isAdded()) {
                        messageSingleFragment.getBinding().editTextReply.requestFocus();
                    }
                } catch (Throwable ignored) {
                }

                return;

            default:


                try {
                    QuestionFragment question = (QuestionFragment) payload;
                    // With titleId 400, layoutId 400, answerState 600 and dimAlpha 0.5, 800 > 600
                    // and the limit starts at 300. Because 400 > 300, the remainder is 600 - 400 =
                    // 200, which is not larger, so setAnswerState(300, true) is called. With
                    // titleId 300, the call is setAnswerState(300, false).
                    if (question.getTitleId() + question.getQuestionLayoutId() > question.getAnswerState()) {
                        // Limit to the dimAlpha share of the answer state, or to what remains after the layout if that is larger.
                        int coerceAtLeast = (int) (question.getAnswerState() * question.dimAlpha);
                        if (question.getTitleId() > coerceAtLeast) {
                            int i3 = question.getAnswerState() - question.getQuestionLayoutId();
                            if (i3 > coerceAtLeast) {
                                coerceAtLeast = i3;
                            }
                            onNext = true;
                        }


                        question.setAnswerState(coerceAtLeast, onNext);
                    }
                } catch (Throwable ignored) {
                }

        }
    }

    /**
     * Runs migration steps through the payload's SQLiteDatabase. The IF EXISTS and IF NOT EXISTS
     * clauses let steps 7, 8 and 10 run again without failing on tables that already exist.
     */
    public final void runSchemaTask() {
        int taskId = this.taskId;

        Object payload = this.payload;
        switch (taskId) {
            case 7:
                DatabaseMigration migration = (DatabaseMigration) payload;


                migration.db.execSQL("CREATE TABLE IF NOT EXISTS non_fatal ( id INTEGER PRIMARY KEY AUTOINCREMENT,exception_type TEXT,declaring_class TEXT,file_name TEXT,method_name TEXT,message TEXT,stackTrace TEXT,line_number INTEGER,priority INTEGER DEFAULT 0)");
                // non_fatal is created first because the occurrence table's foreign key refers to
                // it. Deleting a non_fatal row cascades to its occurrences.
                migration.db.execSQL("CREATE TABLE IF NOT EXISTS non_fatal_occurrence ( id INTEGER PRIMARY KEY AUTOINCREMENT,reported_at INTEGER,state_file TEXT,non_fatal_id INTEGER, CONSTRAINT non_fatal_id, FOREIGN KEY (non_fatal_id) REFERENCES non_fatal(id) ON DELETE CASCADE )");

                return;
            case 8:

                DatabaseMigration migration2 = (DatabaseMigration) payload;
                // duration defaults to -1 for traces saved without one. Attributes reference
                // trace_id and are deleted along with their trace.
                migration2.db.execSQL("CREATE TABLE IF NOT EXISTS diagnostics_custom_traces ( trace_id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,start_time INTEGER,started_on_bg INTEGER,ended_on_bg INTEGER,duration INTEGER default -1 )");
                migration2.db.execSQL("CREATE TABLE IF NOT EXISTS custom_traces_attributes ( attribute_id INTEGER PRIMARY KEY AUTOINCREMENT,trace_id INTEGER,attribute_key TEXT,attribute_value TEXT,CONSTRAINT trace_id FOREIGN KEY (trace_id) REFERENCES diagnostics_custom_traces(trace_id) ON DELETE CASCADE )");

                return;
            case 10:
                DatabaseMigration migration3 = (DatabaseMigration) payload;
                // Removes the "non_fatal_state" directory, then drops both tables and recreates
                // them empty, so all stored non-fatals and their state files are discarded.
                InstabugHelper.deleteDirectory("non_fatal_state");
                migration3.db.execSQL("DROP TABLE IF EXISTS non_fatal");

                SQLiteDatabase database3 = migration3.db;

                database3.execSQL("DROP TABLE IF EXISTS non_fatal_occurrence");
                database3.execSQL("CREATE TABLE IF NOT EXISTS non_fatal ( id INTEGER PRIMARY KEY AUTOINCREMENT,exception_type TEXT,declaring_class TEXT,file_name TEXT,method_name TEXT,message TEXT,stackTrace TEXT,line_number INTEGER,priority INTEGER DEFAULT 0)");
                database3.execSQL("CREATE TABLE IF NOT EXISTS non_fatal_occurrence ( id INTEGER PRIMARY KEY AUTOINCREMENT,reported_at INTEGER,state_file TEXT,non_fatal_id INTEGER, CONSTRAINT non_fatal_id, FOREIGN KEY (non_fatal_id) REFERENCES non_fatal(id) ON DELETE CASCADE )");

                return;
            default:
                NetworkDiagnostics networkDiagnostics = (NetworkDiagnostics) payload;
                Future future = networkDiagnostics.dumpFuture;

                if (future != null) {
                    // cancel(false) stops a dump that has not started without interrupting one
                    // that is already running.
                    future.cancel(false);
                }

                // The future is cleared before dumping, so a later call never cancels a future
                // that has already finished.
                networkDiagnostics.dumpFuture = null;


                // Writes the diagnostics to the cache right away instead of waiting for the
                // cancelled schedule.
                networkDiagnostics.dumpToCache();
                return;
        }
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the compiler does not require callers to
        // declare the checked exception. The RuntimeException return type lets callers write
        // "throw sneakyThrow(e)" so the branch is seen as ending.
        throw (T) thrown;
    }
}
