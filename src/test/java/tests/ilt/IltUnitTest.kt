package tests.ilt

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import app.errormessage.DispatchingLambda
import app.ilt.unit.IltUnitFragment
import app.ilt.unit.IltUnitInfo
import app.ilt.unit.NoGradeStatus
import app.ilt.unit.SessionItemModel
import com.engineeringacademy.android.R
import tests.Screens
import tests.SignedIn
import tests.tests.TakeTestTest
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.operators.single.SingleTimer
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The ILT unit lists the sessions the unit player hands it (argument kind 7) each row with its action button (Register for a session not yet graded). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IltUnitTest {
    @get:Rule val portal = SignedIn.eachTest()
    private val server get() = portal.server

    /** The unit's 10 s refresh (a Single.timer) counts on RxJava's computation scheduler, the wall's time, which a
     * loaded machine's start used up (the refresh came before the test changed the portal): here it counts on the
     * main looper's clock, which the test moves on itself. */
    @Before
    fun refreshOnTheLoopersClock() {
        val delay = SingleTimer::class.java.getDeclaredField("delay").apply { isAccessible = true }
        val unit = SingleTimer::class.java.getDeclaredField("unit").apply { isAccessible = true }
        RxJavaPlugins.setOnSingleAssembly { s -> if (s is SingleTimer) SingleTimer(delay.getLong(s), unit.get(s) as TimeUnit, AndroidSchedulers.mainThread()) else s }
    }

    @After
    fun wallTimers() = RxJavaPlugins.setOnSingleAssembly(null)

    @Test
    fun listsTheSessionsWithTheirAction() {
        val session = SessionItemModel(NoGradeStatus.INSTANCE, null, emptyList(), 7, 3, false, null, "Room 1", System.currentTimeMillis() / 1000 + 3600,
            60, 10, 2, "Kick-off", "First meeting", "Ann", null, 0xFF2255AA.toInt(), false, false)
        val info = IltUnitInfo(listOf(session), 101, 3, null, null)
        val unit = Screens.show<IltUnitFragment> { IltUnitFragment().also { it.argumentsInitializer = DispatchingLambda(7, it, info) } }
        val list = unit.requireView().findViewById<RecyclerView>(R.id.recycler_view_ilt)!!
        SignedIn.until { list.adapter?.itemCount == 1 && list.apply { measure(0, 0); layout(0, 0, 1080, 1920) }.findViewById<android.view.View>(R.id.button_action) != null }
        assertEquals(info, unit.viewModel.pending.unitInfo)
        assertEquals(1, list.adapter!!.itemCount)
        val button = list.findViewById<android.widget.TextView>(R.id.button_action)!!
        assertEquals(unit.getString(R.string.ilt_register), button.text.toString())
        assertTrue(button.isEnabled)
    }

    @Test
    fun registerSendsTheRegistration() {
        val session = SessionItemModel(NoGradeStatus.INSTANCE, null, emptyList(), 7, 3, false, null, "Room 1", System.currentTimeMillis() / 1000 + 3600,
            60, 10, 2, "Kick-off", "First meeting", "Ann", null, 0xFF2255AA.toInt(), false, false)
        val unit = Screens.show<IltUnitFragment> { IltUnitFragment().also { it.argumentsInitializer = DispatchingLambda(7, it, IltUnitInfo(listOf(session), 101, 3, null, null)) } }
        val list = unit.requireView().findViewById<RecyclerView>(R.id.recycler_view_ilt)!!
        SignedIn.until { list.apply { measure(0, 0); layout(0, 0, 1080, 1920) }.findViewById<android.view.View>(R.id.button_action) != null }
        list.findViewById<android.widget.TextView>(R.id.button_action)!!.performClick()
        SignedIn.until { server.received.any { it.startsWith("POST iltsession") } }
        assertTrue(server.received.toString(), server.received.any { it.startsWith("POST iltsession") && it.contains("register") })
    }

    /** From the start (a link to the course's ILT unit): the unit player shows the unit's session (the stored unit keeps
     * the server's ILT), and its Register button sends the registration. */
    @Test
    fun fromALinkTheUnitListsItsSessionAndRegistersIt() {
        val fm = opened().supportFragmentManager
        fun register(): android.widget.TextView? = TakeTestTest.find(fm, IltUnitFragment::class.java)?.view
            ?.findViewById<RecyclerView>(R.id.recycler_view_ilt)?.apply { measure(0, 0); layout(0, 0, 1080, 1920) }?.findViewById(R.id.button_action)
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        SignedIn.until { register()?.text?.toString() == app.getString(R.string.ilt_register) }
        assertEquals(app.getString(R.string.ilt_register), register()?.text?.toString())
        register()!!.performClick()
        SignedIn.until { server.received.any { it.startsWith("POST iltsession") } }
        assertTrue(server.received.toString(), server.received.any { it.startsWith("POST iltsession") && it.contains("\"register\"") && it.contains("2003") })
    }

    /** From the start: once registered, the stored session is the learner's (the registration names its id), so the
     * unit player's bar offers Unregister, which sends the unregistration and brings the session's Register back. */
    @Test
    fun fromALinkARegisteredSessionIsUnregistered() {
        val activity = opened()
        val fm = activity.supportFragmentManager
        fun register(): android.widget.TextView? = TakeTestTest.find(fm, IltUnitFragment::class.java)?.view
            ?.findViewById<RecyclerView>(R.id.recycler_view_ilt)?.apply { measure(0, 0); layout(0, 0, 1080, 1920) }?.findViewById(R.id.button_action)
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        SignedIn.until { register()?.text?.toString() == app.getString(R.string.ilt_register) }
        register()!!.performClick()
        SignedIn.until { TakeTestTest.find(fm, IltUnitFragment::class.java)?.unitDetails != null && activity.findViewById<android.widget.TextView>(R.id.button_unit_action)
            ?.run { isShown && isEnabled && text.toString() == app.getString(R.string.ilt_unregister) } == true }
        assertEquals(41, TakeTestTest.find(fm, IltUnitFragment::class.java)!!.unitDetails!!.sessionId)
        val bar = activity.findViewById<android.widget.TextView>(R.id.button_unit_action)!!
        assertTrue(bar.isEnabled)
        bar.performClick()
        SignedIn.until { server.received.any { it.startsWith("POST iltsession") && it.contains("\"unregister\"") } }
        assertTrue(server.received.toString(), server.received.any { it.startsWith("POST iltsession") && it.contains("\"unregister\"") && it.contains("41") })
        SignedIn.until { register()?.text?.toString() == app.getString(R.string.ilt_register) }
        assertEquals(app.getString(R.string.ilt_register), register()?.text?.toString())
    }

    /** From the start (a link to the ILT unit its instructor graded): the info header's tap opens the grade sheet,
     * with the registered session's instructor over the grade and the instructor's comments. */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun aGradedSessionsHeaderOpensTheInstructorsGradeSheet() {
        val unit = portal.serverData("units").first { it["id"] == 2003L }
        unit["completion_status"] = "completed"
        val ilt = unit["ilt"] as MutableMap<String, Any?>
        ilt["instructor_reply"] = mapOf("grade" to 90L, "comments" to "Well prepared.", "graded_timestamp" to 1893600000L)
        val group = (ilt["multisessions"] as List<MutableMap<String, Any?>>)[0]
        group["registration"] = mapOf("registered" to true)
        (group["sessions"] as List<MutableMap<String, Any?>>)[0]["instructor"] =
            mapOf("id" to 13L, "name_formatted" to "Tina T.", "avatar_url" to "http://127.0.0.1:9/avatars/13.png")
        val activity = opened()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        fun header() = TakeTestTest.find(activity.supportFragmentManager, IltUnitFragment::class.java)?.view?.findViewById<android.widget.TextView>(R.id.text_view_info_header)
        SignedIn.until { header()?.run { isShown && text.toString() == app.getString(R.string.ilt_view_instructors_reply) } == true }
        header()!!.performClick()
        val screen = activity.window.decorView
        SignedIn.until { SignedIn.texts(screen).any { it.contains("Well prepared.") } }
        val texts = SignedIn.texts(screen)
        assertTrue(texts.toString(), texts.any { it.contains("Well prepared.") } && "Tina T." in texts)
    }

    /** From the start: 10 s after the ILT unit shows, it is read again from the portal, and its rows show the
     * portal's new seat count. */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun theShownUnitIsReadAgainTenSecondsLater() {
        val activity = opened()
        fun seats() = all(activity.supportFragmentManager, R.id.text_view_capacity).map { (it as android.widget.TextView).text.toString() }
        SignedIn.until { "3 / 10" in seats() }
        val ilt = portal.serverData("units").first { it["id"] == 2003L }["ilt"] as Map<String, Any?>
        ((ilt["multisessions"] as List<Map<String, Any?>>)[0]["sessions"] as List<MutableMap<String, Any?>>)[0]["registered_users"] = 4L
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10))
        SignedIn.until { "4 / 10" in seats() }
        assertTrue(seats().toString(), "4 / 10" in seats())
    }

    /** The program started from a link to the ILT unit, once its screen shows (the screens made are counted, the
     * first one too when the activity's start already made it; without it the wait took its full time). */
    private fun opened(): com.ixnolor.android.core.application.ui.MainActivity {
        val activity = TakeTestTest.openUnit(102, 2003)
        val screens = linkedSetOf<androidx.fragment.app.Fragment>()
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: androidx.fragment.app.FragmentManager, f: androidx.fragment.app.Fragment, v: android.view.View, state: android.os.Bundle?) {
                if (f is IltUnitFragment) screens += f
            }
        }, true)
        TakeTestTest.find(activity.supportFragmentManager, IltUnitFragment::class.java)?.takeIf { it.view != null }?.let { screens += it }
        SignedIn.until { screens.size >= 1 && TakeTestTest.find(activity.supportFragmentManager, IltUnitFragment::class.java) === screens.last() }
        return activity
    }

    /** The program started from a link to the ILT unit, its session registered: the list shows the registered
     * session's rows (Day 1 in the room, Day 2 a webinar). */
    private fun registered(): com.ixnolor.android.core.application.ui.MainActivity {
        val activity = opened()
        val fm = activity.supportFragmentManager
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        SignedIn.until { all(fm, R.id.button_action).any { (it as android.widget.TextView).text.toString() == app.getString(R.string.ilt_register) } }
        all(fm, R.id.button_action).first().performClick()
        SignedIn.until { all(fm, R.id.button_add_to_calendar).any { it.visibility == android.view.View.VISIBLE } }
        return activity
    }

    /** The views of the ILT list's rows with the id. */
    private fun all(fm: androidx.fragment.app.FragmentManager, id: Int): List<android.view.View> {
        fun walk(v: android.view.View): List<android.view.View> = listOfNotNull(v.takeIf { it.id == id }) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList())
        val list = TakeTestTest.find(fm, IltUnitFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.recycler_view_ilt)
            ?.apply { measure(0, 0); layout(0, 0, 1080, 1920) } ?: return emptyList()
        return walk(list)
    }

    /** From the start, registered: a session's calendar action asks the calendar to insert it, at its time, for its
     * length, named after the session group and the session. */
    @Test
    fun theCalendarActionInsertsTheSession() {
        val activity = registered()
        all(activity.supportFragmentManager, R.id.button_add_to_calendar).first { it.visibility == android.view.View.VISIBLE }.performClick()
        SignedIn.until { org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity()?.action == android.content.Intent.ACTION_INSERT }
        val intent = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_INSERT, intent?.action)
        assertEquals(android.provider.CalendarContract.Events.CONTENT_URI, intent.data)
        assertEquals(1893456000000L, intent.getLongExtra(android.provider.CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
        assertEquals(1893456000000L + 120 * 60_000, intent.getLongExtra(android.provider.CalendarContract.EXTRA_EVENT_END_TIME, 0))
        assertEquals("Workshop (2 days): Day 1", intent.getStringExtra(android.provider.CalendarContract.Events.TITLE))
    }

    /** From the start, registered: the webinar session's Join opens its meeting address. */
    @Test
    fun joinOpensTheWebinar() {
        val activity = registered()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val join = all(activity.supportFragmentManager, R.id.button_action).first { it.isShown && (it as android.widget.TextView).text.toString() == app.getString(R.string.ilt_join) }
        assertTrue(join.isEnabled)
        join.performClick()
        SignedIn.until { org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity()?.action == android.content.Intent.ACTION_VIEW }
        val intent = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, intent?.action)
        assertEquals("https://meet.example/workshop", intent.dataString)
    }
}
