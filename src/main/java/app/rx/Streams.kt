package app.rx

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/** The streams merged into one, shared (as Driver.merge): the course list hands its actions to its load and to its
 * refresh views, and a click source (RxBinding's clicks) keeps only its last subscriber's listener. */
fun <T : Any> List<Observable<out T>>.merge(): Observable<T> = Observable.merge(this).share()

fun <T : Any> mergeAll(sources: List<Observable<out T>>): Observable<T> = Observable.merge(sources)

fun <T : Any> mergeStreams(vararg sources: Observable<out T>): Observable<T> = Observable.mergeArray(*sources)

/** A stream that a screen drives its views from: delivered on the main thread. */
fun <T : Any> Observable<T>.asDriver(): Observable<T> = observeOn(AndroidSchedulers.mainThread())

/** The same, with an error replaced by the given item. */
fun <T : Any> Observable<T>.asDriver(onErrorItem: T): Observable<T> =
    onErrorReturnItem(onErrorItem).observeOn(AndroidSchedulers.mainThread())

fun <T : Any> Observable<T>.drive(onNext: (T) -> Any? = {}): Disposable = subscribe { onNext(it) }

fun <T : Any> Observable<T>.drive(onNext: Consumer<in T>): Disposable = subscribe(onNext)

fun <T> app.rx.observable.SharedStream<T>.drive(onNext: (T) -> Any?): Disposable = subscribe(onNext)

/** The combiner's value of the two streams' latest items, each time either emits (once both have). */
fun <A : Any, B : Any, R : Any> combineStreams(first: Observable<A>, second: Observable<B>, combiner: (A, B) -> R): Observable<R> =
    Observable.combineLatest(first, second) { a, b -> combiner(a, b) }

/** An error ends the stream with the given item. */
fun <T : Any> Observable<T>.withDefault(item: T): Observable<T> = onErrorReturnItem(item)
