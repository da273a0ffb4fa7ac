package l

import android.app.Application
import android.view.View
import androidx.fragment.app.Fragment
import app.api.NetworkManager2
import app.navigation.KoinSetup
import app.network5.DomainStore
import com.ixnolor.android.core.application.ui.MainActivity
import f.SignedIn
import k.messages.MessageSendTest
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import pp.UserCredentials
import server.LearningServer
import session3.SessionCredentials
import xp.NetworkParameters
import java.util.Base64

/** The program from its start (MainActivity, signed in by [SignedIn]) on one of its main tabs; or a user signed in without it. */
object Portal {
    /** The MainActivity last started here (after a recreation, its new instance). */
    lateinit var started: ActivityController<MainActivity>

    /** Starts MainActivity, taps the tab and gives its screen once it is shown (its views attached to the window). */
    @JvmStatic
    fun <T : Fragment> tab(tab: Int, type: Class<T>): T {
        started = Robolectric.buildActivity(MainActivity::class.java).setup()
        return open(tab, type)
    }

    private fun <T : Fragment> open(tab: Int, type: Class<T>): T {
        val activity = started.get()
        SignedIn.until { activity.findViewById<View?>(tab) != null }
        activity.findViewById<View>(tab)!!.performClick()
        SignedIn.until { MessageSendTest.find(activity.supportFragmentManager, type)?.view?.isShown == true }
        return MessageSendTest.find(activity.supportFragmentManager, type)!!
    }

    /** Starts the stand-in portal and the program's Koin definitions, and signs in as the given user. */
    fun signIn(user: String, password: String): LearningServer {
        val server = LearningServer.startLocal()
        startKoin { KoinSetup(RuntimeEnvironment.getApplication() as Application, 0).configure(this) }
        val koin = GlobalContext.get()
        (koin.get<NetworkParameters>() as DomainStore).setDomainValue("academy.portal.example")
        val basic = "Basic " + Base64.getEncoder().encodeToString("$user:$password".toByteArray())
        (koin.get<UserCredentials>() as SessionCredentials).setToken(koin.get<NetworkManager2>().api.login(basic).blockingFirst().token)
        return server
    }
}
