package streams

import io.reactivex.rxjava3.core.Observable

/** One stream of the items of all the given streams, as they come. */
fun <T : Any> mergeStreams(vararg sources: Observable<out T>): Observable<T> = Observable.merge(sources.asList())
