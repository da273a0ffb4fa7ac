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
import app.discussion.list.PostListRow;
import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;
import optional.Optional;
import app.rx.observable.SharedStream;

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
    /** Posts whose menu the view model asks the screen to show. */
    public final AnswerSubject postMenuRequests = new AnswerSubject();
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
        // Runs branch 0, the post delete, through flatMapTask.
        this.loadTask = LongRunningViewModel.flatMapTask(this, new DiscussionSingleActions(this, 0));
    }

    /** A tapped reply: the reply screen opens for it. */
    public final void onPostClicked(Object post) {
        new DiscussionSingleActions(this, 5).invoke(post);
    }

    /** The editor's result, the edited post's id. */
    public final void onPostEdited(Object postId) {
        new DiscussionSingleActions(this, 3).invoke(postId);
    }

    /** The reply screen's result, the answered post's id: the next load is forced. */
    public final void onPostCreated(Object postId) {
        new DiscussionSingleActions(this, 2).invoke(postId);
    }

    /** The parameters of the load that a refresh asks for (forced once after a new reply). */
    public final RefreshParams toLoadRequest(Object params) {
        return (RefreshParams) new DiscussionSingleActions(this, 14).invoke(params);
    }

    /** Keeps the parameters of the load that starts and republishes their sort. */
    public final void onLoadRequest(Object params) {
        new DiscussionSingleActions(this, 8).invoke(params);
    }

    /** The post whose menu was opened, to delete. */
    public final Optional deleteTargetFor(Object click) {
        return new DiscussionSingleActions(this, 6).mapResult(Unit.INSTANCE);
    }

    /** The post whose menu was opened, to edit. */
    public final Optional editRequestFor(Object click) {
        return new DiscussionSingleActions(this, 6).mapResult(Unit.INSTANCE);
    }

    /** Opens the editor for the post whose menu was opened. */
    public final Unit openEditor(Object post) {
        new DiscussionSingleActions(this, 10).invoke(new DiscussionSingleActions(this, 9).invoke(Unit.INSTANCE));
        return Unit.INSTANCE;
    }

    /** The menu's post is done with once the editor opens. */
    public final void onEditorOpened(Object unit) {
        new DiscussionSingleActions(this, 11).invoke(Unit.INSTANCE);
    }

    /** A delete's result, (success, id): the list reloads. */
    public final void onPostActionDone(Object result) {
        new DiscussionSingleActions(this, 7).invoke(result);
    }

    /** The parameters of the load after a delete: a forced reload with the given parameters' sort. */
    public final RefreshParams refreshParamsAfter(Object result, RefreshParams params) {
        return (RefreshParams) new DiscussionParamsMapper(params, 1).apply(Unit.INSTANCE);
    }

    /** The topic, the post a comment typed under the list answers. */
    public final Optional replyTargetFor(Object click) {
        return new DiscussionSingleActions(this, 4).mapResult(Unit.INSTANCE);
    }

    /** Opens the reply screen for a post. */
    public final Unit openComposer(Object post) {
        new DiscussionSingleActions(this, 5).invoke(post);
        return Unit.INSTANCE;
    }

    /** Keeps the post whose menu is asked for (an empty Optional clears it). */
    public final void onPostMenuRequested(Object post) {
        new DiscussionSingleActions(this, 13).invoke(post);
    }

    /** Sends a like toggle for a row. */
    public final SharedStream toggleLike(Object row) {
        return new SharedStream((Observable) new DiscussionSingleActions(this, 12).invoke(row));
    }

    /** Where the first load scrolls: the row of the reply the parameters target, once the posts are there. */
    public final SharedStream<ScrollRequest> scrollRequestFor(Object refreshParams) {
        RefreshParams params = (RefreshParams) refreshParams;
        Integer replyId = params.triggeredByReplyId;
        return new SharedStream<>(((Observable<List>) switchMapTask.resultStream).filter(list -> !list.isEmpty()).take(1).map(list -> {
            Integer position = null;
            for (int i = 0; replyId != null && i < list.size(); i++) {
                if (((PostListRow) list.get(i)).item.id == replyId) {
                    position = i;
                    break;
                }
            }
            return new ScrollRequest(position);
        }));
    }
}
