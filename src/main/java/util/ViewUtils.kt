@file:JvmName("ViewUtils")

package util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.DiffUtil
import app.rx.observable.SharedStream
import app.rx.withDefault
import io.reactivex.rxjava3.core.Observable

/** The observable as a shared stream (its latest item kept for late subscribers, LATEST backpressure). */
@JvmName("asObservable")
fun <T : Any> Observable<out T>.asStream(): SharedStream<T> = SharedStream(this as Observable<T>)

/** The observable as a shared stream, under the name Java callers use. */
@JvmName("share")
fun <T : Any> share(source: Observable<out T>): SharedStream<T> = source.asStream()

/** The observable as a shared stream; an error is handed to onError and ends the stream. */
fun <T : Any> toSharedStream(source: Observable<out T>, onError: (Throwable) -> Unit): SharedStream<T> =
    SharedStream((source as Observable<T>).onErrorResumeNext { error -> onError(error); Observable.empty() })

/** A shared stream of a state: the initial value first, then the observable's items. */
@JvmName("toSharedStreamWithDefault")
fun <T : Any> Observable<out T>.asStateStream(initial: T): SharedStream<T> =
    SharedStream((this as Observable<T>).startWithItem(initial))

/** asStateStream under the name Java callers use. */
@JvmName("startWith")
fun <T : Any> startWith(source: Observable<out T>, initial: T): SharedStream<T> = source.asStateStream(initial)

/** The observable's items, mapped, as a shared stream. */
fun <T : Any, R : Any> Observable<T>.asMappedStream(mapper: (T) -> R): SharedStream<R> = SharedStream(map(mapper))

/** Hides the soft keyboard from the activity's focused view. */
fun hideKeyboard(activity: Activity) {
    val view = activity.currentFocus ?: return
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

fun calculateDiff(callback: DiffUtil.Callback): DiffUtil.DiffResult = DiffUtil.calculateDiff(callback)

/** The stream, ending with the fallback item instead of an error. */
fun <T : Any> Observable<T>.withFallback(fallback: T): Observable<T> = withDefault(fallback)

/** The same for Java callers that hand the stream as the first argument. */
fun <T : Any> withDefault(source: Observable<T>, fallback: T): Observable<T> = source.withDefault(fallback)

/** The subject as a plain observable, for the use cases that take a stream of triggers. */
fun <T : Any> wrap(source: Observable<T>): Observable<T> = source.hide()
