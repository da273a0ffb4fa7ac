/*
 * Bundles the discussion screen's actions into one function object per branch number, each reading
 * or changing the DiscussionSingleViewModel given at construction. Some branches of invoke build
 * Rx pipelines for deleting a post, loading the post list, and toggling a like. Others store
 * values in the view model's state, push to its subjects, or navigate with its router. mapResult,
 * dispatchEvent and emitEvent hold the bodies of branches that invoke shares, and they switch on
 * the same branch field, so an instance built for another branch runs their default case.
 * suppressRefresh is shared across branches: it is set after a post is created or edited, and
 * cleared by invoke's default case, which turns it into one forced reload.
 */
package app.discussion3;

import app.course.CourseAction;
import app.config.FileIo;
import app.discussion.VisibilityPairMapper;
import app.discussion.list.DiscussionPostItem;
import app.discussion.list.PostListRow;
import app.discussion2.DiscussionSummary;
import app.kotlin.checks.Intrinsics;
import app.navigation.child.ChildRouterManager;
import app.navigation2.BaseScreen;
import base.Pair2;
import kotlin.Unit;
import app.storage.ObservableTask;
import closures.PairClosure;
import app.anr2.SuspendEffect;
import com.ixnolor.android.core.application.ui.Ids;
import com.ixnolor.android.core.application.ui.discussions.discussion_single.DiscussionPostsSort;
import com.ixnolor.android.core.application.ui.discussions.discussion_single.list_components.ViewModelType;
import welvovio.CrashActionTask;
import functions.ErrorMapper;
import optional.Optional;
import io.reactivex.rxjava3.internal.operators.observable.l0_2;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import lambdas.SwitchLambda;
import mappers.ResultMappers;
import io.reactivex.rxjava3.core.Observable;
import app.network5.FolderMessageService;
import app.network5.RequestMapper;
import app.network5.BooleanRequest;
import app.sync.DiscussionSync;
import repositories.PostMappers;
import app.sync.DiscussionMapper;
import app.sync.SimpleSuccessMapper;
import lambdas.LambdaBase;
import rxhelpers.SourceLambda;
import app.rxview.ObservableDispatch;
import schedulers.AppSchedulers;
import util.ViewUtils;

public final class DiscussionSingleActions extends LambdaBase implements ErrorMapper {
    /**
     * Selects the case in invoke and in the three helpers; values above 13 reach invoke's default
     * case.
     */
    public final int branch;
    public final DiscussionSingleViewModel viewModel;

    public DiscussionSingleActions(DiscussionSingleViewModel discussionSingleViewModel, int i) {
        super(1);
        this.branch = i;
        this.viewModel = discussionSingleViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        DiscussionSingleViewModel viewModel = this.viewModel;
        switch (this.branch) {
            case 0: {
                // Deletes the post (the topic or a reply) and pairs the result with it.
                DiscussionPostItem discussionPost = (DiscussionPostItem) obj;
                Intrinsics.checkParameter(discussionPost, "discussionPost");
                int postId = discussionPost.id;
                l0_2 details;
                // The main topic and the replies are requested with different request kinds
                if (discussionPost.viewModelType == ViewModelType.MAIN_TOPIC) {
                    FolderMessageService api = viewModel.useCase.discussionsRepository.serverAPI;
                    details = new l0_2(api.request(new RequestMapper(postId, 1)), PostMappers.MAIN_TOPIC, 0);
                } else {
                    FolderMessageService api = viewModel.useCase.discussionsRepository.serverAPI;
                    details = new l0_2(api.request(new RequestMapper(postId, 0)), PostMappers.REPLY, 0);
                }
                l0_2 wrapped = new l0_2(details, ResultMappers.WRAP, 2);
                return new l0_2(wrapped, new VisibilityPairMapper(discussionPost, 2), 0);
            }
            case 1: {
                RefreshParams params = (RefreshParams) obj;
                Intrinsics.checkParameter(params, "params");
                // When the current list is not empty and reload is false, the current list is
                // re-emitted as it is, with no cache or server request.
                boolean noPostsLoaded = viewModel.discussionPosts.isEmpty();
                boolean forceReload = params.reload;
                Observable posts;
                // Loads from the cache and the server when forced or when nothing has been loaded yet
                if (forceReload || noPostsLoaded) {
                    DiscussionSummary discussion = viewModel.state.discussion;
                    // With no discussion there is no id to load, so a single empty list is emitted
                    // and nothing is requested.
                    if (discussion == null) {
                        return Observable.just(EmptyList.INSTANCE);
                    }
                    DiscussionSync repository = viewModel.useCase.discussionsRepository;
                    FolderMessageService api = repository.serverAPI;
                    int discussionId = discussion.id;
                    Observable request = api.request(new RequestMapper(discussionId, 5));
                    AppSchedulers repositorySchedulers = (AppSchedulers) repository.schedulers;
                    // Both subscription and delivery of the server request run on the repository's
                    // io scheduler.
                    Observable scheduled = request.subscribeOn(repositorySchedulers.io()).observeOn(repositorySchedulers.io());
                    l0_2 mapped = new l0_2(scheduled, new DiscussionMapper(repository, 0), 0);
                    l0_2 remotePosts = new l0_2(mapped, new SwitchLambda(27, null), 1);
                    ObservableTask cacheCall = new ObservableTask(3, repository.dbDiscussions, Integer.valueOf(discussionId));
                    // Each cached result is reduced to its first element wrapped in an Optional,
                    // so an empty cache result gives an Optional built from null.
                    Observable cachedPosts = new ObservableDispatch(1, cacheCall).subscribeOn(repositorySchedulers.io()).observeOn(repositorySchedulers.io()).doOnNext(new SourceLambda(remotePosts, 1)).map(stored -> new Optional(CollectionsKt.firstOrNull((java.util.List) stored)));
                    // On a forced reload, concat subscribes to the server stream only after the
                    // cache stream completes. When the load happens only because no posts are
                    // loaded, the cache stream is used alone. Each value then goes through
                    // ActionDispatcher built with the view model.
                    posts = (forceReload ? Observable.concat(cachedPosts, remotePosts) : cachedPosts).concatMap(new app.cytator.ActionDispatcher(9, viewModel));
                } else {
                    posts = Observable.just(viewModel.discussionPosts);
                }
                // A load started by a reply or a delete keeps only the first list the stream
                // emits, after which the stream completes.
                Observable source = params.triggeredByReplyId != null || params.triggeredByDelete != null ? posts.take(1) : posts;
                AppSchedulers schedulers = (AppSchedulers) viewModel.schedulers;
                // The sorting in DiscussionParamsMapper runs on the computation scheduler, and its
                // result is delivered on the main scheduler.
                Observable observed = source.observeOn(schedulers.computation());
                return new l0_2(observed, new DiscussionParamsMapper(params, 0), 0).observeOn(schedulers.main());
            }
            case 2:
                // Branches 2 and 3 share emitEvent; it tells them apart by the branch field.
                emitEvent(obj);
                return unit;
            case 3:
                emitEvent(obj);
                return unit;
            case 4:
                return mapResult((Unit) obj);
            case 5: {
                DiscussionPostItem post = (DiscussionPostItem) obj;
                Intrinsics.checkParameter(post, "post");
                DiscussionSummary discussion = viewModel.state.discussion;
                if (discussion != null) {
                    // With no discussion loaded, the tap does nothing.
                    FileIo.navigate(viewModel.router, new BaseScreen(Ids.DISCUSSION_COMMENT, new SuspendEffect(12, discussion, post)));
                }
                return unit;
            }
            case 6:
                return mapResult((Unit) obj);
            case 7:
                // Branches 7 and 10 share dispatchEvent: 7 asks for a retry, and 10 (its default
                // case) opens the editor.
                dispatchEvent((Pair2) obj);
                return unit;
            case 8: {
                RefreshParams params = (RefreshParams) obj;
                Intrinsics.checkParameter(params, "it");
                // The parameters are stored before the sort is published, so state.refreshParams
                // already holds them when sortSubject emits.
                viewModel.state.refreshParams = params;
                DiscussionPostsSort sort = viewModel.state.refreshParams.sort;
                viewModel.sortSubject.onNext(sort);
                return unit;
            }
            case 9: {
                Intrinsics.checkParameter((Unit) obj, "it");
                DiscussionState state = viewModel.state;
                DiscussionSummary discussion = state.discussion;
                // Either part of the pair may be null; dispatchEvent's default case checks both
                // with checkNotNull before opening the editor.
                return new Pair2(state.postToEditOrDelete, discussion != null ? Integer.valueOf(discussion.id) : null);
            }
            case 10:
                dispatchEvent((Pair2) obj);
                return unit;
            case 11:
                Intrinsics.checkParameter((Unit) obj, "it");
                viewModel.state.postToEditOrDelete = null;
                return unit;
            case 12: {
                PostListRow row = (PostListRow) obj;
                Intrinsics.checkParameter(row, "post");
                DiscussionPostItem post = row.item;
                int postId = post.id;
                boolean liked = post.liked;
                DiscussionSync repository = viewModel.useCase.discussionsRepository;
                FolderMessageService api = repository.serverAPI;
                // The request carries the post's current liked flag. onErrorReturn replaces an
                // error with the value built by PairClosure, so a failed toggle ends the stream
                // with a value instead of an error.
                return api.request(new BooleanRequest(postId, liked)).flatMap(new SimpleSuccessMapper(repository, postId, liked)).doOnNext(new CourseAction(2, post, row))
                        .onErrorReturn(new PairClosure(11, post, row));
            }
            case 13: {
                Optional holder = (Optional) obj;
                Intrinsics.checkParameter(holder, "it");
                // A holder with a null value clears the stored post.
                viewModel.state.postToEditOrDelete = (DiscussionPostItem) holder.value;
                return unit;
            }
            default: {
                RefreshParams params = (RefreshParams) obj;
                Intrinsics.checkParameter(params, "params");
                // A pending refresh request forces a reload once
                boolean forceReload = true;
                // Example: reload false and suppressRefresh true sets reload to true and clears
                // the flag, so a second call with reload false leaves reload false. When reload is
                // already true, the flag is left untouched.
                if (!params.reload) {
                    boolean pending = viewModel.suppressRefresh;
                    viewModel.suppressRefresh = false;
                    if (!pending) {
                        forceReload = false;
                    }
                }
                // The incoming parameters object is changed in place and returned, not copied.
                params.reload = forceReload;
                return params;
            }
        }
    }

    public final Optional mapResult(Unit unit) {
        Optional holder;
        switch (this.branch) {
            case 4:
                Intrinsics.checkParameter(unit, "it");
                // Holds null when no posts are loaded; else the topic, the first row's post.
                PostListRow first = (PostListRow) CollectionsKt.firstOrNull(this.viewModel.discussionPosts);
                holder = new Optional(first != null ? first.item : null);
                break;
            default:
                Intrinsics.checkParameter(unit, "it");
                // The default case, used by branch 6, returns the post stored by branch 13, which
                // may be null.
                holder = new Optional(this.viewModel.state.postToEditOrDelete);
                break;
        }
        return holder;
    }

    public final void dispatchEvent(Pair2 pair2) {
        switch (this.branch) {
            case 7:
                Intrinsics.checkParameter(pair2, "it");
                // The pair's contents are ignored; any value only triggers retryRequests.
                this.viewModel.retryRequests.onNext(Unit.INSTANCE);
                return;
            default:
                Intrinsics.checkParameter(pair2, "it");
                DiscussionPostItem discussionPostItem = (DiscussionPostItem) pair2.first;
                Integer num = (Integer) pair2.second;
                DiscussionSingleViewModel discussionSingleViewModel = this.viewModel;
                ChildRouterManager childRouterManager = discussionSingleViewModel.router;
                // Both values come from the pair built by branch 9 and must be non-null at this
                // point.
                Intrinsics.checkNotNull(discussionPostItem);
                Intrinsics.checkNotNull(num);
                FileIo.navigate(childRouterManager, new BaseScreen(Ids.DISCUSSION_EDIT, new CrashActionTask(discussionPostItem, num.intValue(), 2)));
                return;
        }
    }

    public final void emitEvent(Object obj) {
        int i = this.branch;
        DiscussionSingleViewModel discussionSingleViewModel = this.viewModel;
        switch (i) {
            case 2:
                Intrinsics.checkParameter(obj, "it");
                // Values that are not an Integer are ignored and leave the flag unchanged.
                if (!(obj instanceof Integer)) {
                    return;
                }
                discussionSingleViewModel.suppressRefresh = true;
                // Besides arming the forced reload, a created post asks the screen to scroll.
                discussionSingleViewModel.scrollRequests.onNext(Unit.INSTANCE);
                return;
            default:
                Intrinsics.checkParameter(obj, "it");
                if (!(obj instanceof Integer)) {
                    return;
                }
                // An edited post: the next refresh (the topic's view back from the editor) reloads, as after a reply.
                discussionSingleViewModel.suppressRefresh = true;
                discussionSingleViewModel.intEvents.onNext(obj);
                return;
        }
    }
}
