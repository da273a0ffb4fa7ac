package app.rx.operators

import io.reactivex.rxjava3.core.Observable

/** The mapped items, those mapped to null dropped. */
fun <T : Any, R : Any> Observable<T>.mapNotNull(mapper: (T) -> R?): Observable<R> =
    concatMap { item -> mapper(item)?.let { Observable.just(it) } ?: Observable.empty() }
