/*
 * Exercises the app's ApiService over real HTTP against a LearningServer started on loopback
 * before each test and stopped after it, along with the dependency container. One test signs in,
 * stores the returned token on the client's credentials, submits a score for unit 1007 of course
 * 101 and reads that unit back. The other checks the status codes for a wrong password, an unknown
 * domain and a call without a session.
 */
package tests.elearningserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.api.ApiService;
import app.api.RequestFailure;
import com.ixnolor.android.core.domain.entities.server.ApiErrorCategory;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;
import com.ixnolor.android.core.domain.entities.unit.UnitServerType;
import com.ixnolor.android.core.platform.data.entities.generated.unit.CourseUnitJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateResponseJson;
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.SignInResponseJson;
import com.ixnolor.android.core.platform.data.entities.unit.UnitUpdateRequestJson;

import app.network.HttpFailure;
import server.LearningServer;

/** The app's ApiService, as NetworkManager2 builds it, against the stand-in e-learning server on loopback. Runs on a plain
 * Application while MainApplication is not yet in the build. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ElearningServerTest {
    private LearningServer server;
    private ApiClient client;

    @Before
    public void start() throws Exception {
        server = LearningServer.startLocal();
        client = new ApiClient();
    }

    @After
    public void stop() {
        server.stop();
        TestKoin.stop();
    }

    @Test
    public void signsInAndKeepsTheUnitUpdatesItIsSent() {
        ApiService api = client.api("academy.portal.example");
        SignInResponseJson signIn = api.login(ApiClient.basic("learner", "learn-2024")).blockingFirst();
        assertEquals("Lena", signIn.getProfile().getName());
        // The token is stored on the client's credentials so the calls below carry the signed-in
        // session.
        client.credentials.setToken(signIn.getToken());

        UnitUpdateJson update = new UnitUpdateJson();
        update.setId(1007);
        update.setCourseId(101);
        // A score of 80 for unit 1007, which the server afterwards reports as a completed Test
        // unit.
        update.setScore(80f);
        UnitUpdateRequestJson request = new UnitUpdateRequestJson();
        request.setUnits(Collections.singletonList(update));
        Map<String, UnitUpdateResponseJson> results = api.submitUnits(request).blockingFirst();
        // The response map is keyed by the unit id as a string, so the lookup uses "1007".
        assertTrue(results.get("1007").getSuccess());

        CourseUnitJson unit = api.getCourseUnit(101, 1007).blockingFirst();
        assertEquals(UnitServerType.Test, unit.getTypeInternal());
        assertEquals(UnitCompletionStatus.completed, unit.getCompletionStatus());
        // The server recorded exactly one update, the single unit in the request.
        assertEquals(1, server.received.size());
    }

    @Test
    public void refusesWrongCredentialsAndUnknownDomains() {
        RequestFailure wrongPassword = failure(() -> client.api("academy.portal.example").login(ApiClient.basic("learner", "nope")).blockingFirst());
        // The cause is cast to HttpFailure, so a failure of another kind ends the test with a
        // ClassCastException rather than an assertion message.
        assertEquals(401, ((HttpFailure) wrongPassword.failure).statusCode);
        assertEquals(ApiErrorCategory.invalid_request_error, ((HttpFailure) wrongPassword.failure).errorBody.type);
        // An unknown domain gives 404, while the known domain without a token gives 401 on the
        // profile.
        RequestFailure unknownDomain = failure(() -> client.api("nowhere.portal.example").getDomainInfo().blockingFirst());
        assertEquals(404, ((HttpFailure) unknownDomain.failure).statusCode);
        RequestFailure noSession = failure(() -> client.api("academy.portal.example").getProfile().blockingFirst());
        assertEquals(401, ((HttpFailure) noSession.failure).statusCode);
    }

    /**
     * Runs the call and returns the RequestFailure it throws. Any other exception propagates
     * unchanged, and a call that returns normally fails the test.
     */
    private static RequestFailure failure(Runnable call) {
        try {
            call.run();
        } catch (RequestFailure failure) {
            return failure;
        }
        throw new AssertionError("the call did not fail");
    }
}
