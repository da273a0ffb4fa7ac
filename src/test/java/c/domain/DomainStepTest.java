package c.domain;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.inputmethod.EditorInfo;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.login.CredentialsEntry;
import app.login.LoginFragment;
import app.network5.DomainStore;
import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;
import f.ForgetSdk;
import f.SignedIn;
import server.LearningServer;
import xp.NetworkParameters;

/** Domain choice from the start: the login screen's domain step checks the domain against the server (domaininfo) and,
 * found valid, stores it as the chosen domain and its display domain (DomainValidationMapper 1: applyDomain). */
@RunWith(RobolectricTestRunner.class)
public class DomainStepTest {
    @Rule public final ForgetSdk forget = new ForgetSdk();
    private LearningServer server;

    @After
    public void stop() {
        server.stop();
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }

    @Test
    public void aValidDomainIsStoredWithItsDisplayDomain() throws Exception {
        server = LearningServer.startLocal();
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("domain", "campus.portal.example").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SignedIn.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof LoginFragment);
        LoginFragment login = (LoginFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        login.getBinding().editDomain.setText(SignedIn.DOMAIN);
        login.getBinding().editDomain.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        SignedIn.untilTimed(() -> login.pendingAction instanceof CredentialsEntry);
        DomainStore domain = (DomainStore) SignedIn.get(NetworkParameters.class);
        assertEquals(SignedIn.DOMAIN + " " + SignedIn.DOMAIN, domain.getDomain() + " " + domain.getDisplayDomain());
    }
}
