package app.schedulers

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

/** A screen's stream, delivered on the main thread. */
fun <T : Any> Observable<T>.withSchedulers(): Observable<T> = observeOn(AndroidSchedulers.mainThread())
