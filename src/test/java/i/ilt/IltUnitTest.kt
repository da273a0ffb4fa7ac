package i.ilt

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import app.api.NetworkManager2
import app.errormessage.DispatchingLambda
import app.ilt.unit.IltUnitFragment
import app.ilt.unit.IltUnitInfo
import app.ilt.unit.NoGradeStatus
import app.ilt.unit.SessionItemModel
import app.navigation.KoinSetup
import app.network5.DomainStore
import com.engineeringacademy.android.R
import e.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pp.UserCredentials
import server.LearningServer
import session3.SessionCredentials
import xp.NetworkParameters
import java.util.Base64

/** The ILT unit lists the sessions the unit player hands it (argument kind 7) each row with its action button (Register for a session not yet graded). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IltUnitTest {
    private lateinit var server: LearningServer

    @Before
    fun start() {
        server = LearningServer.startLocal()
        startKoin { KoinSetup(RuntimeEnvironment.getApplication(), 0).configure(this) }
        val koin = GlobalContext.get()
        (koin.get<NetworkParameters>() as DomainStore).setDomainValue("academy.portal.example")
        val basic = "Basic " + Base64.getEncoder().encodeToString("learner:learn-2024".toByteArray())
        (koin.get<UserCredentials>() as SessionCredentials).setToken(koin.get<NetworkManager2>().api.login(basic).blockingFirst().token)
    }

    @After
    fun stop() {
        Screens.stop()
        com.squareup.picasso.Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        server.stop()
    }

    @Test
    fun listsTheSessionsWithTheirAction() {
        val session = SessionItemModel(NoGradeStatus.INSTANCE, null, emptyList(), 7, 3, false, null, "Room 1", System.currentTimeMillis() / 1000 + 3600,
            60, 10, 2, "Kick-off", "First meeting", "Ann", null, 0xFF2255AA.toInt(), false, false)
        val info = IltUnitInfo(listOf(session), 101, 3, null, null)
        val unit = Screens.show<IltUnitFragment> { IltUnitFragment().also { it.argumentsInitializer = DispatchingLambda(7, it, info) } }
        val list = unit.requireView().findViewById<RecyclerView>(R.id.recycler_view_ilt)!!
        f.SignedIn.until { list.adapter?.itemCount == 1 && list.apply { measure(0, 0); layout(0, 0, 1080, 1920) }.findViewById<android.view.View>(R.id.button_action) != null }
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
        f.SignedIn.until { list.apply { measure(0, 0); layout(0, 0, 1080, 1920) }.findViewById<android.view.View>(R.id.button_action) != null }
        list.findViewById<android.widget.TextView>(R.id.button_action)!!.performClick()
        f.SignedIn.until { server.received.any { it.startsWith("POST iltsession") } }
        assertTrue(server.received.toString(), server.received.any { it.startsWith("POST iltsession") && it.contains("register") })
    }
}
