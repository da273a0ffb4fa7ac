package tests.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.discussion.store.DiscussionTopicEntity;
import app.session4.UserSession;
import tests.SignedIn;
import login.AccountRemovedEntry;
import login.InvalidCredentialsError;
import login.LoginFailure;

/** Sign-in with user name and password (the login screen's): wrong ones are refused, right ones store the session token the server hands out;
 * the profile store keeps a profile. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SignInTest {
    private SignedIn portal;

    @After
    public void stop() {
        portal.stop();
    }

    @Test
    public void credentialsSignInStoresTheSession() throws Exception {
        portal = new SignedIn();
        UserSession session = (UserSession) SignedIn.get(app.unit6.UserSession.class);
        SharedPreferences settings = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
        String before = settings.getString("session.token", "");
        assertSame(InvalidCredentialsError.INSTANCE, ((LoginFailure) session.signInWithCredentials("tina", "nope", true).blockingFirst()).reason);
        assertSame(AccountRemovedEntry.INSTANCE, session.signInWithCredentials("tina", "tina-2024", true).blockingFirst());
        SignedIn.until(() -> !before.equals(settings.getString("session.token", before)));
        assertNotEquals(before, settings.getString("session.token", before));
        // A profile in its stored form is kept (saveProfile looks the app config up through KoinComponentHolder 10).
        session.dbUsers.saveProfile(new DiscussionTopicEntity());
        assertFalse(session.dbUsers.getAllProfiles().isEmpty());
    }
}
