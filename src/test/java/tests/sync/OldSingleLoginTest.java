package tests.sync;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.unit6.UserSession;
import com.ixnolor.android.core.platform.data.entities.generated.user.UserAccountJson;
import tests.SignedIn;
import session3.UserAccountsStore;

/** A learner signed in by a version without the accounts list (a stored session and profile, no
 * "accounts"): at the next start the accounts store makes the one active account from them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OldSingleLoginTest {

    @Test
    public void theStoredSessionBecomesTheActiveAccount() throws Exception {
        SignedIn first = new SignedIn();
        app.session4.UserSession session = (app.session4.UserSession) SignedIn.get(UserSession.class);
        session.signInWithCredentials("learner", "learn-2024", true).subscribe(x -> { }, e -> { });
        SignedIn.until(() -> RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).contains("session.username"));
        SignedIn.until(() -> false, java.time.Duration.ofSeconds(10));
        first.stop();
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit().remove("accounts").commit();
        SignedIn next = new SignedIn();
        try {
            List<?> accounts = ((UserAccountsStore) SignedIn.get(session3.AccountStore.class)).accounts;
            assertEquals(1, accounts.size());
            UserAccountJson account = (UserAccountJson) accounts.get(0);
            // The stored profile's id (the stand-in's learner, 11), active.
            assertEquals(List.of(11, true), List.of(account.id, account.isActive()));
        } finally {
            next.stop();
        }
    }
}
