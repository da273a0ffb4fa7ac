package rx

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/** Delivers the stream's items on the main thread. */
fun <T : Any> Observable<T>.observeOnMain(): Observable<T> = observeOn(AndroidSchedulers.mainThread())

/** Delivers the result on the main thread. */
fun <T : Any> Single<T>.observeOnMain(): Single<T> = observeOn(AndroidSchedulers.mainThread())

/** Ends the stream with the given state instead of an error. */
fun <T : Any> Observable<T>.onErrorReturnState(state: T): Observable<T> = onErrorReturnItem(state)
