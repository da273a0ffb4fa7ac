// The view events the screens read, called as plain functions of the view (over rxbinding).
package viewevents

import android.view.View
import android.widget.TextView
import com.jakewharton.rxbinding4.view.clicks as viewClicks
import com.jakewharton.rxbinding4.widget.textChanges as viewTextChanges
import io.reactivex.rxjava3.core.Observable

/** The view's clicks. */
fun clicks(view: View): Observable<Unit> = view.viewClicks()

/** The text view's text, on subscribe and after each change. */
fun textChanges(view: TextView): Observable<CharSequence> = view.viewTextChanges()
