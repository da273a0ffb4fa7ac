package streams

import app.rx.observable.SharedStream
import io.reactivex.rxjava3.core.Observable

/** The item first, then the observable's items, as a shared stream. */
fun <T : Any> Observable<T>.startingWith(item: T): SharedStream<T> = SharedStream(startWithItem(item))

/** The item first, then the stream's items. */
fun <T : Any> SharedStream<T>.startingWith(item: T): SharedStream<T> = startWith(item)

/** The mapped items, those mapped to null dropped. */
fun <T : Any, R : Any> SharedStream<T>.mapNotNull(mapper: (T) -> R?): SharedStream<R> =
    flatMap { item: T -> mapper(item)?.let { Observable.just(it) } ?: Observable.empty<R>() } as SharedStream<R>

/** The stream's items; on an error, the items of the stream the fallback gives instead. */
fun <T : Any> SharedStream<T>.onErrorSwitchTo(fallback: () -> SharedStream<T>): SharedStream<T> =
    SharedStream(upstream.onErrorResumeNext { _: Throwable -> fallback().upstream }, sharingStrategy)
