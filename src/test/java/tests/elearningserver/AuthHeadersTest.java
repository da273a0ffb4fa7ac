/*
 * Sends three calls through one ApiService built by ApiClient to a local mock server and inspects
 * each recorded request's headers. A profile fetch must carry the token as Basic auth, the
 * PHPSESSID header and the app's User-Agent. A login must carry only its own credentials. A
 * domain-map fetch given an explicit URL must carry neither.
 */
package tests.elearningserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Base64;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.api.ApiService;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The app's HTTP client signs calls to its server with the session (token and cookie), sends sign-in without it,
 * and never sends the session to an address outside the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AuthHeadersTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        // Shutting down the server and stopping the container after each test lets the next test
        // start both afresh.
        server.shutdown();
        TestKoin.stop();
    }

    @Test
    public void sessionGoesOnlyToTheServer() throws Exception {
        // One {} body for each of the three calls below, all enqueued before the first call is
        // made.
        for (int i = 0; i < 3; i++) {
            server.enqueue(new MockResponse().setBody("{}"));
        }
        ApiClient client = new ApiClient();
        client.credentials.setToken("tok-1");
        client.credentials.phpSessionCookie = "cookie-1";
        ApiService api = client.apiAt(server.url("/academy.portal.example").toString());

        api.getProfile().blockingFirst();
        RecordedRequest profile = server.takeRequest();
        // The token is sent as the user with an empty password, so the encoded text is tok-1
        // followed by a colon.
        assertEquals("Basic " + Base64.getEncoder().encodeToString("tok-1:".getBytes()), profile.getHeader("Authorization"));
        assertEquals("cookie-1", profile.getHeader("PHPSESSID"));
        assertTrue(profile.getHeader("User-Agent").startsWith("Coursewise Android - "));

        api.login(ApiClient.basic("learner", "pw")).blockingFirst();
        RecordedRequest login = server.takeRequest();
        assertEquals(ApiClient.basic("learner", "pw"), login.getHeader("Authorization"));
        assertNull(login.getHeader("PHPSESSID"));

        // The full URL is passed in here instead of being resolved against the base URL, so this
        // request is checked apart from the signed ones.
        api.getDomainMap(server.url("/domainMap").toString(), "academy").blockingFirst();
        RecordedRequest outside = server.takeRequest();
        assertNull(outside.getHeader("Authorization"));
        assertNull(outside.getHeader("PHPSESSID"));
    }
}
