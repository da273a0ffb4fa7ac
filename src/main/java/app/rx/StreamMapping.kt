package app.rx

import app.rx.observable.SharedStream
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.Subject

/** The items mapped, those mapped to null left out, as a shared stream. */
fun <T : Any, R : Any> Observable<T>.mapNotNullAsFlowable(mapper: (T) -> R?): SharedStream<R> =
    SharedStream(flatMapMaybe { item -> mapper(item)?.let { Maybe.just(it) } ?: Maybe.empty() })

/** The subject's items, as a plain observable (its Observer side hidden). */
fun <T : Any> Subject<T>.toObservable(): Observable<T> = hide()
