package app.zenrelia

import app.api.NetworkManager2
import app.coursedetails.CourseDetailsFragment
import app.network5.RequestMapper
import app.rx.observable.SharedStream
import io.reactivex.rxjava3.core.Observable
import optional.Optional
import org.koin.core.context.GlobalContext

/** A load's state as the files tab shows it: loading, the loaded files, or the failure with the action that retries it. */
sealed class LceState<out A> {
    object Loading : LceState<Nothing>()
    class Content(val data: List<Any?>) : LceState<Nothing>()
    class Error<A>(val error: Throwable, val action: A?) : LceState<A>()
}

/** What asks the files tab's repository to load: the user's pull or retry, or a failed load's own retry. */
sealed class RepositoryAction<A> {
    class UserRefresh<A> : RepositoryAction<A>()
    class Retry<A>(val handler: A) : RepositoryAction<A>()
}

/** The retry of a failed load of the course's shared files. */
class SharedFileHandler(val courseId: Int) : RepositoryAction<SharedFileHandler>()

/** The files tab's streams: the load states, the next-page loads, whether a load runs, and its failure (empty when none). */
class SharedFilesBindings(
    val lceStates: SharedStream<LceState<SharedFileHandler>>,
    val nextPageLoads: SharedStream<Any>,
    val data: Observable<Boolean>,
    val loadMoreStatuses: Observable<Optional<Throwable>>,
)

/**
 * Loads the course's shared files (the coursefiles request, its body's files) once when bound and on each refresh
 * action, handing the states on on the main thread (the adapter shows them), keeping the list in
 * [SharedFilesViewModel.items]; a failed load's state carries its retry, also handed to the state's autoRefresh.
 * The course's files come as one page, so a next-page request loads nothing more.
 */
fun SharedFilesViewModel.bind(refreshActions: SharedStream<*>, loadNextPageActions: SharedStream<*>): SharedFilesBindings {
    val network = GlobalContext.get().get<NetworkManager2>(NetworkManager2::class)
    val states = (Observable.wrap(refreshActions.toFlowable().toObservable()) as Observable<Any>).startWithItem(Unit).switchMap {
        val courseId = state.courseId
        (network.request(RequestMapper(courseId, 3)) as Observable<Any>)
            .map { admin.DataMapper.SHARED_FILES.apply(app.login.MultiFunction.TwentyEight.apply(it)) as List<Any?> }
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .doOnNext { items = it; state.isFirstLoad = false }
            .map<LceState<SharedFileHandler>> { LceState.Content(it) }
            .onErrorReturn { error: Throwable ->
                ListOrErrorConsumer(this, 1).accept(error)
                LceState.Error(error, SharedFileHandler(courseId)).also { state.autoRefresh.onNext(it) }
            }
            .startWithItem(LceState.Loading)
    }.share()
    return SharedFilesBindings(
        SharedStream(states),
        loadNextPageActions.map<Any> { Unit },
        states.map { it is LceState.Loading },
        states.map { Optional<Throwable>((it as? LceState.Error<*>)?.error) },
    )
}

/** Asks the course details to refresh (the files tab's pull). */
fun CourseDetailsFragment.handleRefresh() {
    refreshEvents.onNext(Unit)
}
