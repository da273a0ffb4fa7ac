// Stream helpers the screens call as plain functions.
package extensions

import app.rx.observable.SharedStream
import io.reactivex.rxjava3.core.Observable

/** The observable's items as a shared stream. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> toStream(source: Observable<out T>): SharedStream<T> = SharedStream(source as Observable<T>)

/** The observable's items as a shared stream that first gives the item. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> startWithItem(source: Observable<out T>, item: T): SharedStream<T> =
    SharedStream((source as Observable<T>).startWithItem(item))
