package tests.relogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.ixnolor.android.core.platform.data.entities.generated.user.UserProfileJson;

import app.sync.UsersRepository;
import functions.ErrorMapper;
import app.event.EventBus;
import tests.SignedIn;
import session3.UserCredentials;
import session3.SessionCredentials;

/** Re-login on token errors (LoginErrorMapper): the learner signs in as the login screen does; the portal then ends
 * the session, so the next call is refused with token_expired_error, the app signs in again with the stored name and
 * password, and sends the call again under the new token: its answer arrives. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExpiredTokenTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    @Test
    public void anExpiredTokenSignsInAgainAndTheCallIsSentAgainUnderTheNewToken() throws Exception {
        SessionCredentials credentials = signInAndExpire();
        String expired = credentials.token;
        AtomicReference<Object> answer = new AtomicReference<>();
        SignedIn.get(UsersRepository.class).loadProfile(false).subscribe(answer::set, answer::set);
        SignedIn.until(() -> answer.get() != null);
        assertTrue(String.valueOf(answer.get()), answer.get() instanceof UserProfileJson);
        assertEquals(List.of("GET profile", "GET login", "GET profile"), session.server.asked);
        assertNotEquals(expired, credentials.token);
    }

    /** A re-login the portal refuses (the password was changed there) signs the learner out, as signed out by the server. */
    @Test
    public void aRefusedReLoginSignsOut() throws Exception {
        SessionCredentials credentials = signInAndExpire();
        credentials.saveCredentials("learner", "changed-on-the-portal");
        List<String> signOuts = new CopyOnWriteArrayList<>();
        SignedIn.get(EventBus.class).register("com.epignosishq.action.USER_SESSION.SIGN_OUT",
                (ErrorMapper<Object, Object>) data -> signOuts.add(String.valueOf(data)));
        SignedIn.get(UsersRepository.class).loadProfile(false).subscribe(x -> { }, e -> { });
        SignedIn.until(() -> !signOuts.isEmpty());
        assertTrue(String.valueOf(signOuts), signOuts.size() == 1 && signOuts.get(0).contains("SignedOutByServer"));
        assertNull(credentials.token);
    }

    /** Signs in as the login screen does (its credentials kept), then the portal ends the session. */
    private SessionCredentials signInAndExpire() throws Exception {
        SessionCredentials credentials = (SessionCredentials) SignedIn.get(UserCredentials.class);
        app.session4.UserSession user = (app.session4.UserSession) SignedIn.get(app.unit6.UserSession.class);
        user.signInWithCredentials("learner", "learn-2024", false).blockingFirst();
        SignedIn.until(() -> "learn-2024".equals(credentials.password));
        session.server.expireSessions();
        session.server.asked.clear();
        return credentials;
    }
}
