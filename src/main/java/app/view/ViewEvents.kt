package app.view

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.rxjava3.core.Observable

/** The view's clicks, while subscribed. */
fun View.clicks(): Observable<Unit> = Observable.create { emitter ->
    setOnClickListener { emitter.onNext(Unit) }
    emitter.setCancellable { setOnClickListener(null) }
}

/** The pulls to refresh, while subscribed. */
fun SwipeRefreshLayout.refreshes(): Observable<Unit> = Observable.create { emitter ->
    setOnRefreshListener { emitter.onNext(Unit) }
    emitter.setCancellable { setOnRefreshListener(null) }
}
