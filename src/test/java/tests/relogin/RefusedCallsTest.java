package tests.relogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;

import app.sync.UsersRepository;
import functions.ErrorMapper;
import app.event.EventBus;
import tests.SignedIn;
import session3.UserCredentials;
import session3.SessionCredentials;

/** A call the portal refuses with 403 (LoginErrorMapper 1): client_too_old sends the client-too-old event and keeps the
 * session; security_error (mobile access disallowed) signs the learner out as a domain error. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RefusedCallsTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    @Test
    public void aClientTooOldIsToldAndStaysSignedIn() throws Exception {
        List<String> events = refused("client_too_old", "com.epignosishq.action.CLIENT_TOO_OLD");
        assertEquals(1, events.size());
        assertNotNull(((SessionCredentials) SignedIn.get(UserCredentials.class)).token);
    }

    @Test
    public void aSecurityErrorSignsOut() throws Exception {
        List<String> events = refused("security_error", "com.epignosishq.action.USER_SESSION.SIGN_OUT");
        assertTrue(String.valueOf(events), events.size() == 1 && events.get(0).contains("DomainError"));
        assertNull(((SessionCredentials) SignedIn.get(UserCredentials.class)).token);
    }

    /** The events of that name sent while the profile call is refused with that error type. */
    private List<String> refused(String type, String event) throws Exception {
        List<String> events = new CopyOnWriteArrayList<>();
        SignedIn.get(EventBus.class).register(event, (ErrorMapper<Object, Object>) data -> events.add(String.valueOf(data)));
        session.server.refusal = type;
        List<Object> answers = new CopyOnWriteArrayList<>();
        SignedIn.get(UsersRepository.class).loadProfile(false).subscribe(answers::add, answers::add);
        SignedIn.until(() -> !answers.isEmpty() && !events.isEmpty());
        return events;
    }
}
