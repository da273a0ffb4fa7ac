package c.relogin;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.ixnolor.android.core.platform.data.entities.generated.user.UserProfileJson;

import app.sync.UsersRepository;
import f.SignedIn;
import pp.UserCredentials;
import session3.SessionCredentials;

/** Re-login on token errors (LoginErrorMapper): a call refused with token_expired_error signs in again with the stored
 * name and password and is sent again, so its answer still arrives, under the new token. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExpiredTokenTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    @Test
    public void anExpiredTokenSignsInAgainAndTheCallIsSentAgain() throws Exception {
        SessionCredentials credentials = (SessionCredentials) SignedIn.get(UserCredentials.class);
        credentials.saveCredentials("learner", "learn-2024");
        credentials.setToken("expired");
        AtomicReference<Object> answer = new AtomicReference<>();
        SignedIn.get(UsersRepository.class).loadProfile(false).subscribe(answer::set, answer::set);
        SignedIn.until(() -> answer.get() != null);
        assertTrue(String.valueOf(answer.get()), answer.get() instanceof UserProfileJson);
        assertNotEquals("expired", credentials.token);
    }
}
