package h.tests

import android.app.Application
import app.network5.IntPairRequest
import app.sync.UnitTestRepository
import com.ixnolor.android.core.platform.data.entities.generated.unit.CourseUnitJson
import courses.CoursesRepository
import f.SignedIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A test unit started through the program's Koin definitions against the stand-in portal, which sends its questions encrypted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartTestTest {
    @get:Rule val session = SignedIn.eachTest()

    @Test
    fun startingInitiatesTheTestAndDecryptsItsQuestions() {
        val repository = GlobalContext.get().get<CoursesRepository>() as UnitTestRepository
        val unit = repository.serverAPI.fetchMessages(IntPairRequest(101, 1007)).blockingFirst() as CourseUnitJson
        assertEquals(0, unit.questions!!.size)
        val started = repository.startTest(unit, 101).blockingFirst() as CourseUnitJson
        assertEquals(listOf("Which plan includes support?", "Name one product."), started.questions!!.map { it.text })
        assert(session.server.received.any { it.startsWith("PATCH initiatetestunits") })
    }
}
