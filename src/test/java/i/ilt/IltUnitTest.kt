package i.ilt

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import app.errormessage.DispatchingLambda
import app.ilt.unit.IltUnitFragment
import app.ilt.unit.IltUnitInfo
import app.ilt.unit.NoGradeStatus
import app.ilt.unit.SessionItemModel
import com.engineeringacademy.android.R
import e.Screens
import f.SignedIn
import h.tests.TakeTestTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
        val fm = TakeTestTest.openUnit(102, 2003).supportFragmentManager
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
        val activity = TakeTestTest.openUnit(102, 2003)
        val fm = activity.supportFragmentManager
        fun register(): android.widget.TextView? = TakeTestTest.find(fm, IltUnitFragment::class.java)?.view
            ?.findViewById<RecyclerView>(R.id.recycler_view_ilt)?.apply { measure(0, 0); layout(0, 0, 1080, 1920) }?.findViewById(R.id.button_action)
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        SignedIn.until { register()?.text?.toString() == app.getString(R.string.ilt_register) }
        register()!!.performClick()
        SignedIn.until { TakeTestTest.find(fm, IltUnitFragment::class.java)?.unitDetails != null && activity.findViewById<android.widget.TextView>(R.id.button_unit_action)
            ?.run { isShown && text.toString() == app.getString(R.string.ilt_unregister) } == true }
        assertEquals(41, TakeTestTest.find(fm, IltUnitFragment::class.java)!!.unitDetails!!.sessionId)
        val bar = activity.findViewById<android.widget.TextView>(R.id.button_unit_action)!!
        assertTrue(bar.isEnabled)
        bar.performClick()
        SignedIn.until { server.received.any { it.startsWith("POST iltsession") && it.contains("\"unregister\"") } }
        assertTrue(server.received.toString(), server.received.any { it.startsWith("POST iltsession") && it.contains("\"unregister\"") && it.contains("41") })
        SignedIn.until { register()?.text?.toString() == app.getString(R.string.ilt_register) }
        assertEquals(app.getString(R.string.ilt_register), register()?.text?.toString())
    }
}
