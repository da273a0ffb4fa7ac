/*
 * Runs the single-discussion screen: a post list, a sort menu and a bottom sheet of post actions,
 * all wired to the view model through Rx streams built once in onViewCreated and held in
 * compositeDisposable. Refresh parameters from the first load, retries and sort taps become load
 * requests, which are merged with new-post, post-action and reload requests and fed through
 * switchMapTask to produce the list. The view model's state object is shared with the view: it
 * holds the sort-menu flag, the refresh parameters and the saved sheet state, and updateSortState
 * and toggleSortMenu change them in place. The sheet buttons push into the edit and delete relays,
 * which feed streams set up earlier in onViewCreated.
 */
package app.discussion3

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base2.BaseFragment
import app.sheet.showSheet
import com.jakewharton.rxbinding4.view.clicks as clickEvents
import com.engineeringacademy.android.R
import app.ui.binding.ListScreenBinding as FragmentDiscussionSingleBinding
import app.ui.binding.LayoutPostMenuBinding
import com.ixnolor.android.core.application.ui.discussions.discussion_single.DiscussionPostsSort
import com.ixnolor.android.core.application.util.impl.DefaultSheetView
import optional.Optional as Option
import app.sheet.SheetViewHolder as ViewSheetContent
import app.player2.EmptyOrErrorView
import io.reactivex.rxjava3.core.Observable as EventStream
import io.reactivex.rxjava3.core.Observable
import app.sheet.dismiss as closeSheet
import app.binding.viewBinding
import app.rx.observable.SharedStream as FlowStreams
import app.rx.observable.SharedStream
import io.reactivex.rxjava3.internal.operators.observable.l0_2
import io.reactivex.rxjava3.internal.operators.observable.l_2
import org.koin.android.ext.android.inject
import app.discussion.list.DiscussionPostAdapter
import app.attachment.capture.KoinHolder as SheetHost
import app.attachment.capture.SwipeRefreshPresenter
import io.reactivex.rxjava3.subjects.BehaviorSubject as StateRelay
import app.feedback.ToggleState as SheetState
import util.asStream as toFlowStream
import util.asStateStream as toFlowStreamStartingWith
import views.animateVisibility
import java.util.concurrent.TimeUnit

class DiscussionSingleFragment : BaseFragment(R.layout.fragment_discussion_single) {

    /**
     * Assigned in onViewCreated, so retryLoad and onDestroyView depend on that method having run
     * first.
     */
    lateinit var viewsHandler: SwipeRefreshPresenter

    /**
     * The sheet from the latest showPostMenu call; null until one is shown, and read by
     * handleBackPress and onPause.
     */
    @JvmField var bottomSheet: DefaultSheetView? = null

    val viewModel: DiscussionSingleViewModel by inject()

    val binding by viewBinding(FragmentDiscussionSingleBinding::bind)

    private val scrollRelay = StateRelay.createDefault(ScrollRequest(null))
    /**
     * Fed only by the sheet buttons in showPostMenu; with no default value, nothing flows until a
     * button is tapped.
     */
    private val deleteClicks = StateRelay.create<Unit>()
    private val editClicks = StateRelay.create<Unit>()
    /**
     * Starts with an empty option, which selectedPost filters out, so toggleLike runs only for a
     * real post.
     */
    @JvmField val selectedPostRelay = StateRelay.createDefault(Option<Any>(null))
    @JvmField val permissionRelay = StateRelay.create<PermissionState>()

    val adapter by lazy { DiscussionPostAdapter() }

    private val sheetHost: SheetHost by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // hide the menu
        binding.menuSortPosts.container.visibility = View.GONE

        // init loader
        val errorView = EmptyOrErrorView.create(
            binding.root,
            R.drawable.ic_network_error,
            getString(R.string.discussion_replies_network_error)
        )
        // Shares the fragment's compositeDisposable, and later gets the refresh, count, loading
        // and error streams through bind.
        viewsHandler = SwipeRefreshPresenter(
            errorView,
            binding.swipeRefresh,
            getString(R.string.tap_to_retry),
            compositeDisposable
        )

        // Sort menu
        updateSortMenu(false)

        // recycler setup
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        applyInsets(recyclerView, null)

        compositeDisposable.add(
            adapter.itemClicks
                .hide()
                .subscribe { post -> viewModel.onPostClicked(post) }
        )
        // Like and attachment taps go to the same consumer type; only the second argument differs.
        compositeDisposable.add(adapter.likeClicks.hide().subscribe(DiscussionEventConsumer(this, 0)))

        compositeDisposable.add(
            l_2(adapter.attachmentClicks, 20L, TimeUnit.MILLISECONDS, viewModel.schedulers.computation())
                .hide()
                .subscribe(DiscussionEventConsumer(this, 1))
        )

        // The overlay toggles too, so a tap outside the open menu closes it.
        binding.toolbarTop.rightButton.setOnClickListener { toggleSortMenu() }
        binding.overlaySort.setOnClickListener { toggleSortMenu() }
        binding.toolbarTop.leftButton.setOnClickListener { activity?.onBackPressed() }

        // refresh parameters: first load, retry and sort changes
        val initialLoad = FlowStreams.just(Unit)
            .map { updateSortState(false, false, viewModel.state.refreshParams.sort) }
        // Each retry reloads with the stored sort but is not marked as user-triggered; the first
        // load sets neither flag.
        val retryLoad = viewsHandler.lazyValue
            .map { updateSortState(true, false, viewModel.state.refreshParams.sort) }
        // quaternaryView means Recent and tertiaryView means MostLikes, the same pairing used for
        // the selected state further down.
        val sortRecentClicks = l0_2(
            binding.menuSortPosts.quaternaryView.clickEvents(),
            { _: Any -> DiscussionPostsSort.Recent },
            0
        )
        val sortMostLikesClicks = l0_2(
            binding.menuSortPosts.tertiaryView.clickEvents(),
            { _: Any -> DiscussionPostsSort.MostLikes },
            0
        )
        val sortClicks = EventStream.merge(sortRecentClicks, sortMostLikesClicks)
        // Every value here is the same RefreshParams instance from view model state, so a
        // subscriber reads whatever fields it holds when it reads them; the starting item is
        // computed once, at setup.
        val refreshParams = FlowStreams.merge(
                initialLoad,
                retryLoad,
                l0_2(sortClicks, { sort: DiscussionPostsSort -> updateSortState(true, true, sort) }, 0)
                    .toFlowStreamStartingWith(updateSortState(false, false, viewModel.state.refreshParams.sort))
        ).doOnNext {
            // Any new refresh, whether from a sort choice or a retry, also closes an open sort
            // menu.
            if (viewModel.state.sortMenuOpen) {
                toggleSortMenu()
            }
        }

        val selectedPost = selectedPostRelay.toFlowStreamStartingWith(Option<Any>(null))
            .filter { it.value != null }
            .map { it.value!! }
        val deleteClickStream = deleteClicks.toFlowStream()
        val editClickStream = editClicks.toFlowStream()
        val commentClicks = binding.commentTriggerEditText.clickEvents().toFlowStream()
        val replyClicks = adapter.replyClicks.hide().toFlowStream()
        // Edit and delete taps become empty options, which the filter in postMenuRequests drops,
        // so only a post's more-actions tap or a view model request opens the menu.
        val menuActionClicks = l0_2(EventStream.merge(editClicks, deleteClicks), { _: Any -> Option<Any>(null) }, 0)
        val postMenuEvents = (EventStream.merge(
            l0_2(adapter.moreActionsClicks.hide(), { post: Any -> Option(post) }, 0),
            menuActionClicks
        ) as Observable<Option<Any>>).toFlowStreamStartingWith(Option<Any>(null))

        val model = viewModel
        val discussion = model.state.discussion
        // Falls back to "-" when no discussion is set.
        model.crashLog.log("SCREEN: Single discussion (id " + (discussion?.id ?: "-") + ")")
        model.router.registerResultListener(DiscussionSingleViewModel.TAG_PRESENTER, model::onPostEdited)
        model.router.registerResultListener(DiscussionSingleViewModel.TAG_COMMENT, model::onPostCreated)
        val defaultSort = DiscussionPostsSort.Recent
        // New-post, reload and post-action requests start from these fixed parameters with the
        // Recent sort, not from the sort the user picked.
        val initialParams = RefreshParams(false, false, defaultSort, null, 24)
        val loadRequests = refreshParams.map(model::toLoadRequest)
        // New posts and reload requests are events: no starting item, which would come after the
        // first load's request and override its pending forced reload (a posted reply not shown).
        val newPostParams = l0_2(model.scrollRequests, { _: Any -> initialParams }, 0)
            .toFlowStream()
        // Delete taps resolve through deleteTargetFor; an empty target is dropped before loadTask
        // runs the action.
        val editRequests = deleteClickStream.map(model::deleteTargetFor)
            .filter { it.value != null }
            .map { it.value!! }
        // onPostActionDone sees each result before it is turned into new refresh parameters.
        val editResults = model.loadTask.track(editRequests).toFlowStream()
            .doOnNext(model::onPostActionDone)
        val paramsAfterEdit = editResults.map { result -> model.refreshParamsAfter(result, initialParams) }
        val reloadParams = l0_2(model.retryRequests, { _: Any -> initialParams }, 0)
            .toFlowStream()
        val postRequests = FlowStreams.merge(loadRequests, newPostParams, paramsAfterEdit, reloadParams)
            .doOnNext(model::onLoadRequest)
        // Starts with an empty list so the item count has a value before the first load finishes.
        val posts = (model.switchMapTask.track(postRequests) as Observable<List<*>>).toFlowStreamStartingWith(emptyList<Any>())
        val selectedPostActions = selectedPost.switchMap(model::toggleLike)
        // Edit taps resolve through editRequestFor; the filter keeps the option wrapped, so
        // openEditor receives the option itself.
        val deletions = editClickStream.map(model::editRequestFor)
            .filter { it.value != null }
            .map(model::openEditor)
            .doOnNext(model::onEditorOpened)
        val editCompletions = editResults.map { Unit }
        // only the first load may scroll to the requested post
        var isFirstLoad = true
        // The leading ScrollRequest(null) is ignored by the subscriber because it has no position.
        val scrollRequests = FlowStreams.merge(
            FlowStreams.just(ScrollRequest(null)),
            refreshParams
                .filter { isFirstLoad }
                .switchMap { params ->
                    isFirstLoad = false
                    // The flag is cleared inside switchMap, so only the first refresh value
                    // reaches scrollRequestFor; later sorts or retries never scroll.
                    model.scrollRequestFor(params)
                } as SharedStream<ScrollRequest>
        )
        // Starts with Recent so a menu item is highlighted before sortSubject emits.
        val sortChanges = model.sortSubject.toFlowStreamStartingWith(defaultSort)
        // Comment-field taps need a target from replyTargetFor and are dropped when it is empty;
        // adapter reply taps pass straight through.
        val composerOpens = FlowStreams.merge(
            commentClicks.map(model::replyTargetFor)
                .filter { it.value != null }
                .map { it.value!! },
            replyClicks
        ).map(model::openComposer)
        // onPostMenuRequested sees the option before it is unwrapped.
        val postMenuRequests = FlowStreams.merge(
            postMenuEvents,
            (l0_2(model.postMenuRequests, { request: Any -> Option(request) }, 0) as Observable<Option<Any>>).toFlowStream()
        ).filter { it.value != null }
            .doOnNext(model::onPostMenuRequested)
            .map { it.value!! }
        // True while either the list load or a post action runs; combineLatest waits until both
        // streams have emitted once.
        val loading = FlowStreams.combineLatest(
            model.switchMapTask.isLoading,
            model.loadTask.isLoading
        ) { postsLoading, actionLoading -> postsLoading || actionLoading }
        val errors = FlowStreams.merge(model.switchMapTask.errors, model.loadTask.errors)

        // Each delivered list stops the pull-to-refresh spinner before the callback handles it.
        compositeDisposable.add(
            posts
                .doOnNext { binding.swipeRefresh.isRefreshing = false }
                .subscribe(DiscussionCallback(this, 2))
        )
        // These subscriptions only drive the mapped side effects; the values they emit are
        // discarded.
        compositeDisposable.add(selectedPostActions.subscribe())
        compositeDisposable.add(deletions.subscribe())
        compositeDisposable.add(editCompletions.subscribe())
        compositeDisposable.add(
            scrollRequests.subscribe { request ->
                request.position?.let { binding.recyclerView.scrollToPosition(it) }
            }
        )
        compositeDisposable.add(
            sortChanges.subscribe { sort ->
                binding.menuSortPosts.quaternaryView.isSelected = sort == DiscussionPostsSort.Recent
                binding.menuSortPosts.tertiaryView.isSelected = sort == DiscussionPostsSort.MostLikes
            }
        )
        compositeDisposable.add(composerOpens.subscribe())
        // The request value is ignored; a fresh sheet opens with no restored state.
        compositeDisposable.add(postMenuRequests.subscribe { showPostMenu(null) })

        viewsHandler.bind(
            refreshParams,
            posts.map { it.size },
            loading,
            errors
        )
    }

    /**
     * Closes the sort menu first, then a visible sheet, and only then defers to the base class;
     * every branch reports the press as handled.
     */
    override fun handleBackPress(): Boolean {
        if (viewModel.state.sortMenuOpen) {
            toggleSortMenu()
            return true
        }
        if (bottomSheet?.isSheetVisible == true) {
            bottomSheet?.closeSheet()
            return true
        }
        super.handleBackPress()
        return true
    }

    /**
     * The flag lives in view model state, so the menu's open state survives the view being
     * rebuilt.
     */
    fun toggleSortMenu() {
        viewModel.state.sortMenuOpen = !viewModel.state.sortMenuOpen
        updateSortMenu(true)
    }

    /**
     * Setup passes false so the stored state appears at once, without an animation.
     */
    private fun updateSortMenu(animate: Boolean) {
        binding.menuSortPosts.container.animateVisibility(
            binding.overlaySort,
            viewModel.state.sortMenuOpen,
            animate
        )
    }

    /**
     * Each call inflates a new layout and replaces bottomSheet; sheetState is null for a fresh
     * sheet and the saved state when onResume restores one.
     */
    fun showPostMenu(sheetState: SheetState?) {
        val host = sheetHost
        val onEdit = {
            bottomSheet?.closeSheet()
            editClicks.onNext(Unit)
        }
        val onDelete = {
            bottomSheet?.closeSheet()
            deleteClicks.onNext(Unit)
        }
        val onCancel = {
            bottomSheet?.closeSheet()
        }
        val menuBinding = LayoutPostMenuBinding.inflate(layoutInflater)
        val root = menuBinding.root
        applyInsets(root, null)
        menuBinding.buttonEdit.setOnClickListener { onEdit() }
        menuBinding.buttonDelete.setOnClickListener { onDelete() }
        menuBinding.buttonCancel.setOnClickListener { onCancel() }
        val content = ViewSheetContent(root)
        val context = binding.root.context
        bottomSheet = host.showSheet(
            content,
            backgroundColor = ContextCompat.getColor(context, android.R.color.transparent),
            sheetState = sheetState
        )
    }

    /** Empties the list, so a load for another sort does not show the old rows. */
    fun clearItems() {
        // notifyDataSetChanged is used because the whole list is replaced, not a single row.
        adapter.items = emptyList<Any>()
        adapter.notifyDataSetChanged()
    }

    override fun onPause() {
        // Saves null when no sheet was ever shown, so onResume reopens nothing.
        viewModel.state.sheet = bottomSheet?.currentState
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val sheetState = viewModel.state.sheet
        // The saved state is cleared after reopening so a later resume does not show the sheet
        // again.
        if (sheetState != null && sheetState.isEnabled) {
            showPostMenu(viewModel.state.sheet)
            viewModel.state.sheet = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Needs viewsHandler, which onViewCreated assigned.
        viewsHandler.hideRefreshing()
    }

    // updates the stored refresh parameters in place and returns them
    fun updateSortState(
        reload: Boolean,
        triggeredByUser: Boolean,
        sort: DiscussionPostsSort
    ): RefreshParams {
        // Changes the shared object in place; a MostLikes tap, for example, sets reload true,
        // triggeredByUser true and sort MostLikes, and any reference emitted earlier shows those
        // same values.
        val params = viewModel.state.refreshParams
        params.reload = reload
        params.triggeredByUser = triggeredByUser
        params.sort = sort
        return params
    }

    companion object
}
