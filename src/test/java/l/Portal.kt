package l

import android.app.Application
import app.api.NetworkManager2
import app.navigation.KoinSetup
import app.network5.DomainStore
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.robolectric.RuntimeEnvironment
import pp.UserCredentials
import server.LearningServer
import session3.SessionCredentials
import xp.NetworkParameters
import java.util.Base64

/** Starts the stand-in portal and the program's Koin definitions, and signs in as the given user. */
object Portal {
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
