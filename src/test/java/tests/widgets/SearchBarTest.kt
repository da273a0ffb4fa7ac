/*
 * Checks the search bar's query stream under Koin-injected schedulers whose main scheduler is a
 * test clock. Work observed on main therefore stays pending until the test moves the clock by
 * hand. A click is checked at two moments: at once, for the spinner swap, and after 200 ms of
 * virtual time, for the emitted query. Koin must be started before the bar is built and stopped
 * after each test.
 */
package tests.widgets

import android.app.Activity
import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.EditText
import com.engineeringacademy.android.R
import com.ixnolor.android.core.application.util.view.QueryType
import com.ixnolor.android.core.application.util.view.SearchBar
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import schedulers.SchedulerProvider
import java.util.concurrent.TimeUnit

/** The search bar: a click asks for the typed text (blank text asks for everything), the spinner standing in for the button until results come. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // MainApplication is not in the build yet
class SearchBarTest {
    /**
     * Virtual time: work scheduled here runs only when advanceTimeBy moves it, so each assertion
     * sees a fixed moment.
     */
    private val clock = TestScheduler()

    @After
    fun tearDown() {
        // Koin refuses a second startKoin while one is running, so each test stops the instance it
        // started.
        stopKoin()
    }

    @Test
    fun searchClickEmitsTheQueryAfterTheThrottleAndShowsTheSpinner() {
        // Only main() gives the clock; the trampoline schedulers run work at once on the calling
        // thread.
        startKoin {
            modules(module {
                single<SchedulerProvider> {
                    object : SchedulerProvider {
                        override fun io(): Scheduler = Schedulers.trampoline()
                        override fun computation(): Scheduler = Schedulers.trampoline()
                        override fun single(): Scheduler = Schedulers.trampoline()
                        override fun main(): Scheduler = clock
                    }
                }
            })
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A plain Activity has no app theme, so AppTheme is wrapped around it for the bar.
        val bar = SearchBar(ContextThemeWrapper(activity, R.style.AppTheme), Robolectric.buildAttributeSet().build())
        activity.setContentView(bar)
        val queries = ArrayList<QueryType>()
        // Subscribed before any typing, so every emission lands in the list.
        bar.refreshTrigger.subscribe { queries.add(it) }

        bar.findViewById<EditText>(R.id.edit_search)!!.setText("ab")
        bar.findViewById<View>(R.id.image_view_search)!!.performClick()
        // Right after the click nothing has come out yet, because emission waits on the clock, but
        // the spinner has already replaced the search icon.
        assertTrue(queries.isEmpty())
        assertEquals(View.VISIBLE, bar.findViewById<View>(R.id.search_loading_bar)!!.visibility)
        assertEquals(View.GONE, bar.findViewById<View>(R.id.image_view_search)!!.visibility)

        clock.advanceTimeBy(200, TimeUnit.MILLISECONDS)
        assertEquals(listOf<QueryType>(QueryType.Specific("ab")), queries)

        // No second click here: the test expects the blank edit alone to give QueryType.Any once
        // 200 ms pass.
        bar.findViewById<EditText>(R.id.edit_search)!!.setText("  ")
        clock.advanceTimeBy(200, TimeUnit.MILLISECONDS)
        assertEquals(QueryType.Any, queries.last())
    }
}
