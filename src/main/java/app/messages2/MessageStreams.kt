// The message lists hand their steps (Kotlin lambdas of the Java helpers) to plain Rx streams: these take them as Rx functions.
package app.messages2

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.disposables.Disposable

/** Each item through a step that gives a stream; the streams' items merged. */
@Suppress("UNCHECKED_CAST")
internal fun <T : Any> Observable<T>.flatMap(step: (Any?) -> Any?): Observable<Any> =
    flatMap { step(it) as ObservableSource<Any> }

/** Each item through a step. */
internal fun <T : Any> Observable<T>.map(step: (Any?) -> Any?): Observable<Any> = map { step(it)!! }

/** Runs the step on each item. */
internal fun <T : Any> Observable<T>.subscribe(step: (Any?) -> Any?): Disposable = subscribe { step(it) }
