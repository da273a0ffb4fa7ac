package tests.admin

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import admin.AdminViewFragment
import app.domain.users.DomainUsersFragment
import com.engineeringacademy.android.R
import tests.SignedIn
import tests.messages.MessageSendTest
import tests.Portal
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import tests.search.UnifiedSearchTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import profile.ProfileFragment

/** From the start (the admin signed in on the login screen, Profile tab, the admin button), the admin's domain statistics, loaded from the
 * stand-in portal into the overview, week and today rows; a refresh the portal refuses shows the error, whose retry loads them again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DomainStatisticsTest {
    @get:Rule val session = SignedIn.eachTest()

    @Test
    fun adminSeesOverviewWeekAndToday() {
        val binding = Portal.admin().binding
        // The container shows while the statistics load (its rows empty): wait for the overview's first name.
        SignedIn.until { binding.statisticsContainer.visibility == View.VISIBLE && SignedIn.texts(binding.statisticsContainer).contains("Active users") }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)) // the counters count up
        assertEquals(View.VISIBLE, binding.statisticsContainer.visibility)
        fun text(row: View, id: Int) = row.findViewById<TextView>(id)!!.text.toString()
        // Each row shows its statistic's name and number, and week and today their change.
        assertEquals("Active users", text(binding.statisticsSystemOverviewFirst, R.id.title_text_view_first))
        assertEquals("+40% from previous week", text(binding.statisticsWeek, R.id.description_text_view_first))
        assertEquals("0% from yesterday", text(binding.statisticsToday, R.id.description_text_view_first))
        assertEquals("3", text(binding.statisticsSystemOverviewFirst, R.id.main_text_view_first))
    }

    /** A training time of exactly one day (no hours, minutes or seconds over) shows that day, not its zero seconds. */
    @Test
    fun aTrainingTimeOfOneDayShowsTheDay() {
        session.serverData("statistics").first { it["name"] == "training_time" }["value"] = 86400
        val binding = Portal.admin().binding
        SignedIn.until { binding.statisticsContainer.visibility == View.VISIBLE && SignedIn.texts(binding.statisticsContainer).contains("Training time") }
        val shown = SignedIn.texts(binding.statisticsContainer)
        assertTrue(shown.toString(), shown.contains("1d") && !shown.contains("0s"))
    }

    @Test
    fun aFailedRefreshShowsTheErrorAndItsRetryLoadsAgain() {
        val admin = Portal.admin()
        SignedIn.until { admin.binding.statisticsContainer.isShown }
        session.server.refusal = "statistics_unavailable"
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(admin.binding.swipeRefreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        SignedIn.until { SignedIn.texts(admin).contains(admin.getString(R.string.tap_to_retry)) }
        assertTrue(SignedIn.texts(admin).toString(), !admin.binding.statisticsContainer.isShown
                && SignedIn.texts(admin).contains(admin.getString(R.string.domain_statistics_network_error)))
        session.server.refusal = null
        UnifiedSearchTest.find(admin.requireView(), admin.getString(R.string.tap_to_retry))!!.performClick()
        SignedIn.until { admin.binding.statisticsContainer.isShown && SignedIn.texts(admin).contains("Active users") }
        assertTrue(SignedIn.texts(admin).toString(), admin.binding.statisticsContainer.isShown && SignedIn.texts(admin).contains("Active users"))
    }

    /** View users tapped while the users button fades in (the profile's answer began it, over 300 ms): the fade ends
     * after the screen's view is gone, and nothing is thrown on the main thread. From the admin button's tap, frames
     * come here only as the clock moves, so that the fade goes on past the tap. */
    @Test
    fun leavingWhileTheUsersButtonFadesInThrowsNothing() {
        val profile = Portal.adminProfile()
        val fm = profile.parentFragmentManager
        ShadowChoreographer.setPaused(true)
        profile.binding.adminViewButton.performClick()
        SignedIn.untilTimed { MessageSendTest.find(fm, AdminViewFragment::class.java)?.view?.findViewById<View>(R.id.view_users_button_container)?.isShown == true }
        val admin = MessageSendTest.find(fm, AdminViewFragment::class.java)!!
        admin.binding.viewUsersButton.performClick()
        SignedIn.idleFor(java.time.Duration.ofMillis(400))
        assertTrue(MessageSendTest.find(fm, DomainUsersFragment::class.java)?.view != null)
    }
}
