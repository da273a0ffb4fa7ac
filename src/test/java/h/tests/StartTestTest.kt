package h.tests

import android.app.Application
import app.api.NetworkManager2
import app.navigation.KoinSetup
import app.network5.DomainStore
import app.network5.IntPairRequest
import app.sync.UnitTestRepository
import com.ixnolor.android.core.platform.data.entities.generated.unit.CourseUnitJson
import courses.CoursesRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pp.UserCredentials
import server.LearningServer
import session3.SessionCredentials
import xp.NetworkParameters
import java.util.Base64

/** A test unit started through the program's Koin definitions against the stand-in portal, which sends its questions encrypted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartTestTest {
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
        stopKoin()
        server.stop()
    }

    @Test
    fun startingInitiatesTheTestAndDecryptsItsQuestions() {
        val repository = GlobalContext.get().get<CoursesRepository>() as UnitTestRepository
        val unit = repository.serverAPI.fetchMessages(IntPairRequest(101, 1007)).blockingFirst() as CourseUnitJson
        assertEquals(0, unit.questions!!.size)
        val started = repository.startTest(unit, 101).blockingFirst() as CourseUnitJson
        assertEquals(listOf("Which plan includes support?", "Name one product."), started.questions!!.map { it.text })
        assert(server.received.any { it.startsWith("PATCH initiatetestunits") })
    }
}
