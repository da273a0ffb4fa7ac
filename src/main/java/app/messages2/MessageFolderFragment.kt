/*
 * Base screen for one message folder: subclasses supply the folder and a message repository, and
 * this class wires a list, empty and network-error views and a swipe-to-refresh presenter into one
 * reactive pipeline. Content parameters from createContentObservable are combined with the
 * presenter's state. Refresh requests in refreshSubject flow through the repository into a shared
 * source. That source joins unread-count changes in a debounced stream that drives the sync action
 * through switchMap. Each subscription made here goes into the inherited disposables, and the
 * adapter is detached when the view is destroyed.
 */
package app.messages2

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.common.FolderFilterMapper
import app.course.ErrorPredicate
import app.coursedetails.BaseRefreshFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel as resolveViewModel
import app.login.DependencyProvider
import app.login.LoginLambda
import app.messages3.MessageListAdapter
import model.ValueHolder as RequestBuilder
import app.player2.EmptyOrErrorView
import app.rx.observable.SourcePublisher as PhotoQueue
import app.rx.factory.Observables
import app.rx.asDriver
import subjects.AnswerSubject
import app.textview.EditorActionObservable
import app.attachment.capture.SwipeRefreshPresenter as WorkflowPresenter
import app.binding.viewBinding as binding
import com.engineeringacademy.android.R
import com.ixnolor.android.application.databinding.FragmentMessageFolderBinding
import com.ixnolor.android.core.domain.entities.message.MessageFolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.internal.Ref

abstract class MessageFolderFragment :
    BaseRefreshFragment(R.layout.fragment_message_folder) {
    final override fun getRecyclerView(): RecyclerView = binding.recyclerView

    abstract val messageRepository: MessageListPresenterBase

    final override fun getSwipeRefreshLayout(): SwipeRefreshLayout =
        binding.swipeRefreshLayout

    private lateinit var viewsHandler: WorkflowPresenter
    private val binding by binding(FragmentMessageFolderBinding::bind)
    @JvmField val lazyAdapter = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 18))

    @JvmField val adapter = MessageListAdapter(this)
    @JvmField val refreshSubject = AnswerSubject.create<Int>()

    abstract val folder: MessageFolder
    /**
     * Looked up from the parent fragment on every read; null when there is no parent.
     */
    val viewModel: MessageListScreen?
        get() {
            return parentFragment?.resolveViewModel<MessageListScreen>()
        }

    override fun onStart() {
        super.onStart()
        binding.recyclerView.adapter = adapter
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // The adapter field outlives the view, so it is unset here to drop its link to the
        // destroyed RecyclerView; onStart and onViewCreated assign it again.
        binding.recyclerView.adapter = null
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val list = recyclerView
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        applyInsets(list, null)

        // Constructed for its effect on the list; the instance is not kept.
        MessageSwipeCallback(this, context, recyclerView)

        val emptyView = EmptyOrErrorView.create(
            binding.containerMessagesFolder,
            R.drawable.ic_empty_list,
            getString(R.string.message_list_no_messages)
        )
        val errorView = EmptyOrErrorView.create(
            binding.containerMessagesFolder,
            R.drawable.ic_network_error,
            getString(R.string.message_list_network_error)
        )
        viewsHandler = WorkflowPresenter(
            emptyView,
            errorView,
            binding.swipeRefreshLayout,
            getString(R.string.tap_to_retry),
            disposables
        )

        // Subclasses may override this; by default it passes newArguments(false, false) for this
        // fragment's folder to Observables.fromParams.
        val request2 = createContentObservable()

        val viewState =
            viewsHandler.lazyValue.map(MessageListActions(this, 2))
        val showResults = Observables.combine(request2, viewState)
            .doOnNext(MessageListActions(this, 3))

        val clicks = adapter.clicks.hide()

        // Only requests that pass HAS_VALUE after the first mapping reach the repository.
        val givers = refreshSubject.map(MessageItemMapper(this, 0))
            .filter(ErrorPredicate.HAS_VALUE)
            .map(MessageItemMapper(this, 1))

        val repository = messageRepository

        val selections = EditorActionObservable()
        val photoQueue = PhotoQueue()
        val queueUpdates = photoQueue.asSharedStream().asObservable()

        // Holder shared by FolderFilterMapper and ResultMapper. It starts at the inbox, so
        // ResultMapper kind 0 turns each unread count into refresh parameters for the inbox unless
        // the value is changed.
        val request = RequestBuilder(3)
        request.value = MessageFolder.inbox
        // The two listeners are the storage mapping below and the MessageListActions(this, 1)
        // subscription.
        val sourceObservable = givers.flatMap(MessageOpener(repository, 0)).asDriver().share() // one delete for both listeners, on the main thread
        val storage = sourceObservable.map(FolderFilterMapper(request, 1))
        // The mapper drops the count itself: counts 5 then 6 both yield parameters for the held
        // folder, while a repeated 6 is filtered out before it.
        val folders = repository.useCase.messagesRepository.unreadCount.distinctUntilChanged() // only the count's changes
            .map(ResultMapper(request, 0))
            .hide()
        val updateEvents = Observables.combine(folders, storage)
        // Debounce holds update events until 1000 ms pass without a new one, on the computation
        // scheduler: events at 0, 400 and 900 ms give one emission of the 900 ms event near 1900
        // ms.
        val latestEvent =
            Observables.combine(
                showResults,
                updateEvents.debounce(1000L, TimeUnit.MILLISECONDS, Schedulers.computation())
            )
        // One mutable flag, starting true, shared by every call of the single UnitSyncAction
        // instance below.
        val isFirstLoad = Ref.BooleanRef()
        isFirstLoad.element = true
        // When a new event arrives, switchMap drops the inner stream of the previous one, so only
        // the newest event's sync keeps running.
        val actionObservable = latestEvent.switchMap(
            UnitSyncAction(repository, isFirstLoad, selections, photoQueue, request, 0)
        ).asDriver()
        val openObservable = clicks.map(MessageOpener(repository, 1))
        val disposable =
            actionObservable.subscribe(MessageListActions(this, 0))
        disposables.add(disposable)

        // Subscribing with no consumer is what makes MessageOpener run for each click; the mapped
        // values are discarded.
        val disposable1 = openObservable.subscribe()
        disposables.add(disposable1)

        val disposable2 =
            sourceObservable.subscribe(MessageListActions(this, 1))
        disposables.add(disposable2)

        // Hands the presenter the content and action streams mapped through LoginLambda, plus the
        // editor-action and queue sources created above.
        viewsHandler.bindSources(
            showResults.map(LoginLambda.ENTRY_8),
            actionObservable.map(LoginLambda.ENTRY_9),
            selections,
            queueUpdates
        )
    }

    open fun createContentObservable(): Observable<MessagesRefreshParams> {
        return Observables.fromParams(newArguments(false, false))
    }

    /**
     * Builds refresh parameters; folder defaults to this fragment's folder and adapter to null.
     */
    fun newArguments(
        imagesPreview: Boolean,
        maxRequestCount: Boolean,
        folder: MessageFolder = this.folder,
        adapter: Int? = null
    ): MessagesRefreshParams {
        return MessagesRefreshParams(
            imagesPreview,
            maxRequestCount,
            folder,
            adapter
        )
    }
}
