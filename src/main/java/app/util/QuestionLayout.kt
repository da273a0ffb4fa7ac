package app.util

import android.content.Context
import android.view.View
import android.widget.TextView
import io.reactivex.rxjava3.core.Observable

/** Width in pixels that the text takes on one line, in this context's text style. */
fun Context.measure(text: String): Int =
    TextView(this).apply {
        this.text = text
        measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    }.measuredWidth

/** The latest items of the three streams, each time one of them emits once all have. */
fun <A : Any, B : Any, C : Any> combineLatest(first: Observable<A>, second: Observable<B>, third: Observable<C>): Observable<Triple<A, B, C>> =
    Observable.combineLatest(first, second, third) { a, b, c -> Triple(a, b, c) }
