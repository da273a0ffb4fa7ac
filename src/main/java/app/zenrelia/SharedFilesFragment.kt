/*
 * Shows a course's shared files as a paged list inside the course details screen. `onCreate` takes
 * the course id from the parent before any loading starts. `onViewCreated` merges retry-driven
 * automatic refreshes with swipe refreshes, feeds them and load-more events into `viewModel.bind`,
 * and routes the returned states to the adapter and the swipe/empty/error presenter. The parent
 * gets a pending action for the `"FILES"` key that scrolls this list to the top. That action is
 * replaced with a no-op when the view is destroyed, because it touches this fragment's binding.
 */
package app.zenrelia

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import search.SearchResultsAdapter
import app.binding.viewBinding
import app.course.CourseUnitViewModel
import app.coursedetails.BaseRefreshFragment
import app.coursedetails.CourseDetailsFragment
import app.coursedetails.CourseDetailsViewModel
import app.player2.EmptyOrErrorView
import app.attachment.capture.SwipeRefreshPresenter
import util.asStream as toRxStream
import app.rx.observable.SharedStream as RxStream
import com.engineeringacademy.android.R
import com.ixnolor.android.application.databinding.FragmentCourseSharedFileListBinding
import io.reactivex.rxjava3.internal.operators.observable.l0_2
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import uiactions.CallbackDispatcher
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SharedFilesFragment : BaseRefreshFragment(R.layout.fragment_course_shared_file_list) {

    /**
     * Set in `onViewCreated`. Any earlier access throws.
     */
    private lateinit var viewsHandler: SwipeRefreshPresenter

    val viewModel: SharedFilesViewModel by viewModel()

    private val binding by viewBinding(FragmentCourseSharedFileListBinding::bind)

    private val adapter = SearchResultsAdapter(2, this)

    private val retrySubject = PublishSubject.create<Unit>()

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeRefreshLayout

    override fun applyInsets(view: View, bottomView: View?) {
        // no insets are applied to this screen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // inject the courseId
        parentFragment?.let {
            // The plain cast means any parent must be a `CourseDetailsFragment`, or this throws. A
            // fragment with no parent keeps the default course id.
            viewModel.state.courseId = (it as CourseDetailsFragment).stateProvider.state.courseId
        }
    }

    /**
     * Swapping in an empty action stops the parent from later calling the scroll action, which
     * reads this destroyed view's binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // reset the parent's action for the files tab
        (parentFragment as? CourseDetailsFragment)?.addPendingAction("FILES") {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter

        // The first view is for an empty result and the second for a network error. Both share one
        // container.
        viewsHandler = SwipeRefreshPresenter(
            EmptyOrErrorView.create(
                binding.containerEmptyOrErrorView,
                R.drawable.ic_empty_file_cabinet,
                getString(R.string.shared_files_no_files)
            ),
            EmptyOrErrorView.create(
                binding.containerEmptyOrErrorView,
                R.drawable.ic_error_big,
                getString(R.string.shared_files_network_error)
            ),
            binding.swipeRefreshLayout,
            getString(R.string.tap_to_retry),
            compositeDisposable
        )

        // retrySubject is a PublishSubject, so it reaches only the subscribers present when it
        // fires; it is pushed after all bindings below exist.
        val autoRefreshFlowable = l0_2(retrySubject, { viewModel.state.autoRefresh.hide() }, 0)
            .h {
                // For an `LceState.Error`, the lambda yields the action stored in it, and for any
                // other item null. This is how a retry repeats the failed request.
                return@h (it as? LceState.Error<SharedFileHandler>)?.action
            }
            .toRxStream()

        // Each swipe asks for a `UserRefresh` action.
        val userRefreshFlowable = viewsHandler.onSwipeToRefresh
            .map { return@map RepositoryAction.UserRefresh<SharedFileHandler>() }

        val combinedRefreshFlowable =
            RxStream.merge(autoRefreshFlowable, userRefreshFlowable)

        // The adapter's load-more events become the next-page requests.
        val loadNextPageEventFlowable = adapter.onLoadMoreListener.r().toRxStream()

        // setup data flow from repository to ui

        val viewModelBindings = viewModel.bind(
            refreshActions = combinedRefreshFlowable,
            loadNextPageActions = loadNextPageEventFlowable
        )

        // subscribe to data events
        viewModelBindings.lceStates
            .subscribe {
                // Every loading, content or error state replaces what the adapter shows.
                adapter.submit(it)
            }.addTo(compositeDisposable)

        // A tapped file (with its index) opens in the file viewer.
        adapter.updates.subscribe { CallbackDispatcher(15, viewModel).invoke(it) }.addTo(compositeDisposable)

        // Next-page loads run only while subscribed, so this subscription is kept even with no
        // consumer. After the bindings, `retrySubject` is pushed, because a `PublishSubject` would
        // drop an earlier item.
        viewModelBindings.nextPageLoads
            .subscribe()
            .addTo(compositeDisposable)

        // bind data sources to the ui
        viewsHandler.bindSources(
            combinedRefreshFlowable.map { true },
            viewModelBindings.lceStates.map { false },
            viewModelBindings.data,
            viewModelBindings.loadMoreStatuses
        )

        // push the retry stream (the first load starts in bind)
        retrySubject.onNext(Unit)

        (parentFragment as? CourseDetailsFragment)?.let { courseDetailsFragment ->
            val courseUnitViewModel = courseDetailsFragment.getViewModel<CourseUnitViewModel>()

            val refreshRelay = courseUnitViewModel.permissionViewModel.refreshRelay
            // The relay is reset before the merged stream below reads it.
            refreshRelay.value = false

            // `just` emits once on subscribe, so the parent refreshes as soon as this view is set
            // up, and again on every swipe.
            RxStream.merge(
                RxStream.just(refreshRelay),
                viewsHandler.onSwipeToRefresh.map { courseUnitViewModel.permissionViewModel.refreshRelay }
            ).subscribe {
                courseDetailsFragment.handleRefresh()
            }.addTo(compositeDisposable)

            // Registered per view. `onDestroyView` clears it.
            courseDetailsFragment.addPendingAction("FILES") {
                binding.recyclerView.scrollToPosition(0)
            }
        }

        // The callback runs only after every binding above exists.
        attachCallback?.invoke(this)
    }

    /**
     * Inside the course details screen, the parent decides and its answer is returned. Standing
     * alone, the fragment goes back and reports `true`.
     */
    override fun handleBackPress(): Boolean {
        val courseDetailsFragment = parentFragment as? CourseDetailsFragment
        return if (courseDetailsFragment != null) {
            courseDetailsFragment.handleBackPress()
        } else {
            super.handleBackPress()
            true
        }
    }
}
