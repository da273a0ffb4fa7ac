package l.admin

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import admin.AdminViewFragment
import androidx.fragment.app.FragmentActivity
import com.engineeringacademy.android.R
import l.Portal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.LearningServer

/** The admin's domain statistics, loaded from the stand-in portal into the overview, week and today rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DomainStatisticsTest {
    private var server: LearningServer? = null

    @After
    fun stop() {
        stopKoin()
        server?.stop()
    }

    private fun show(): AdminViewFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = AdminViewFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        for (i in 0 until 50) { shadowOf(Looper.getMainLooper()).idle(); if (fragment.binding.statisticsContainer.visibility == View.VISIBLE) break; Thread.sleep(100) }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)) // the counters count up
        return fragment
    }

    @Test
    fun adminSeesOverviewWeekAndToday() {
        server = Portal.signIn("admin", "admin-2024")
        val binding = show().binding
        assertEquals(View.VISIBLE, binding.statisticsContainer.visibility)
        fun text(row: View, id: Int) = row.findViewById<TextView>(id)!!.text.toString()
        // Each row shows its statistic's name and number, and week and today their change.
        assertEquals("Active users", text(binding.statisticsSystemOverviewFirst, R.id.title_text_view_first))
        assertEquals("+40% from previous week", text(binding.statisticsWeek, R.id.description_text_view_first))
        assertEquals("0% from yesterday", text(binding.statisticsToday, R.id.description_text_view_first))
        assertEquals("3", text(binding.statisticsSystemOverviewFirst, R.id.main_text_view_first))
    }
}
