package app.view

import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.core.Observable
import rxutil.ViewUtils

/** The view's clicks, later ones within the click window of the first dropped. */
fun View.throttledClicks(): Observable<Unit> = ViewUtils.throttleClicks(clicks())

/** Takes the view out of its parent, if it has one. */
fun View.detachFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}
