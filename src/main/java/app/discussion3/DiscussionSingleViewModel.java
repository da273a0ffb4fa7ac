package app.discussion3;

import app.course2.DiscussionsLoader;
import app.discussion.UnitPresenter;
import app.discussion.comment.DiscussionCommentViewModel;
import app.kotlin.checks.Intrinsics;
import app.navigation.child.ChildRouterManager;
import app.ui.base2.LongRunningViewModel;
import app.viewmodel.LongRunningTaskViewModel;
import com.ixnolor.android.core.application.ui.base.BaseViewModel;
import crash.CrashLog;
import kotlin.collections.EmptyList;
import runtime.ClassReferences;
import subjects.AnswerSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import schedulers.SchedulerProvider;

import java.util.List;

/**
 * Holds the single-discussion screen state and wires the refresh and post-detail tasks to
 * DiscussionSingleActions.
 */
public final class DiscussionSingleViewModel  extends LongRunningViewModel {
    public static final String TAG_COMMENT;
    public static final String TAG_PRESENTER;
    /**
     * When true, the next refresh is forced to reload. The refresh branch clears it on read.
     */
    public boolean suppressRefresh;
    public final CrashLog crashLog;
    public final SchedulerProvider schedulers;
    public final ChildRouterManager router;
    public final DiscussionsLoader useCase;
    public final DiscussionState state;
    public List discussionPosts;
    public final BehaviorSubject sortSubject;
    public final AnswerSubject retryRequests;
    public final AnswerSubject scrollRequests;
    public final BehaviorSubject intEvents;
    public final LongRunningTaskViewModel switchMapTask;
    public final LongRunningTaskViewModel loadTask;
    static {
        // Each tag joins this class's reference with another class's reference. The leading ""
        // makes the expression string concatenation.
        String str_Presenter = "" + ClassReferences.getKotlinClass(DiscussionSingleViewModel.class) + ClassReferences.getKotlinClass(UnitPresenter.class);
        TAG_PRESENTER = str_Presenter;
        String str_Comment = "" + ClassReferences.getKotlinClass(DiscussionSingleViewModel.class) + ClassReferences.getKotlinClass(DiscussionCommentViewModel.class);
        TAG_COMMENT = str_Comment;
    }

    public DiscussionSingleViewModel(CrashLog crashLog, SchedulerProvider schedulerProvider, ChildRouterManager childRouterManager, DiscussionsLoader discussionsLoader) {
        Intrinsics.checkParameter(crashLog, "crashLog");
        Intrinsics.checkParameter(schedulerProvider, "schedulers");
        Intrinsics.checkParameter(childRouterManager, "router");
        Intrinsics.checkParameter(discussionsLoader, "useCase");
        this.crashLog = crashLog;
        this.schedulers = schedulerProvider;
        this.router = childRouterManager;
        this.useCase = discussionsLoader;
        this.state = new DiscussionState();
        // Starting empty means the first refresh always loads from the cache and the server.
        this.discussionPosts = EmptyList.INSTANCE;
        // Seeded with the initial sort from state.
        this.sortSubject = BehaviorSubject.createDefault(this.state.refreshParams.sort);
        this.retryRequests = new AnswerSubject();
        this.scrollRequests = new AnswerSubject();
        this.intEvents = BehaviorSubject.create();
        // Runs branch 1, the post-list refresh, in SWITCH_MAP mode.
        this.switchMapTask = runTask(BaseViewModel.LongRunningTask.Mode.SWITCH_MAP, new DiscussionSingleActions(this, 1));
        // Runs branch 0, the single-post details load, through flatMapTask.
        this.loadTask = LongRunningViewModel.flatMapTask(this, new DiscussionSingleActions(this, 0));
    }
}
