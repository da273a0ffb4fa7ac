package app.rx

import io.reactivex.rxjava3.core.Observable

/** Merging and combining of UI streams (drivers: observed on the main thread). */
object Driver {
    /** Shared, as a driver is: the assignment page subscribes to its editing states twice (and inside canSubmit), and its sources' side effects (the reply request's submission) run once. */
    fun <T : Any> merge(sources: List<Observable<out T>>): Observable<T> = Observable.merge(sources).asDriver().share()

    /** The items of both streams, as each comes (as Observables.combine: a text reply submits without a picked file); two drivers merged are a driver already (a further hop to the main thread let the reply's PENDING state in before the submission read the TEXT state). */
    fun <T : Any> combine(first: Observable<out T>, second: Observable<out T>): Observable<T> =
        Observable.merge(first, second)

    fun <A : Any, B : Any, C : Any> combine(first: Observable<A>, second: Observable<B>, third: Observable<C>): Observable<Triple<A, B, C>> =
        Observable.combineLatest(first, second, third) { a, b, c -> Triple(a, b, c) }.asDriver()
}

/** The stream as a driver that starts with [item]. */
fun <T : Any> Observable<out T>.asDriverStartingWith(item: T): Observable<T> = (this as Observable<T>).startWithItem(item).asDriver()
