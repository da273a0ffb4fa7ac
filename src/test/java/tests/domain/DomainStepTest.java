package tests.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.List;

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
import tests.ForgetSdk;
import tests.SignedIn;
import optional.Optional;
import server.LearningServer;
import app.network.NetworkParameters;

/** Domain and branch choice from the start: the login screen's first step checks the app's fixed domain against the server
 * (domaininfo) and, found valid, stores it as the chosen domain and its display domain (DomainValidationMapper 1:
 * applyDomain); then a branch. */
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
        domainStep();
        DomainStore domain = (DomainStore) SignedIn.get(NetworkParameters.class);
        assertEquals(SignedIn.DOMAIN + " " + SignedIn.DOMAIN, domain.getDomain() + " " + domain.getDisplayDomain());
    }

    /** A branch picked after the domain step (the picker hands it to branchSelectSubject) is stored, the domain is checked
     * again at the branch's host (DomainManager.switchBranch), and the credentials form stays (its views set on the main thread). */
    @Test
    public void aChosenBranchIsStoredAndChecked() throws Exception {
        LoginFragment login = domainStep();
        server.asked.clear();
        login.branchSelectSubject.onNext(new Optional(login.getViewModel().uiState.branches.get(0)));
        DomainStore domain = (DomainStore) SignedIn.get(NetworkParameters.class);
        SignedIn.untilTimed(() -> "sales".equals(domain.getBranch()) && !server.asked.isEmpty() && login.pendingAction instanceof CredentialsEntry);
        assertTrue(domain.getBaseUrl(), domain.getBaseUrl().endsWith("/sales." + SignedIn.DOMAIN));
        assertEquals(List.of("GET domaininfo"), server.asked);
        assertTrue(String.valueOf(login.pendingAction), login.pendingAction instanceof CredentialsEntry);
    }

    private LoginFragment domainStep() throws Exception {
        server = LearningServer.startLocal();
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("domain", "campus.portal.example").commit();
        MainActivity activity;
        // The domain check's answer waits until the screen is made (LearningServer.serve is synchronized), as a network
        // slower than the screen's making gives it: an answer mapped on OkHttp's thread during onViewCreated, its rollback
        // (DomainValidationMapper 0: the stored campus domain) not yet followed by the chosen one (DomainValidationMapper 1),
        // was read by the screen's first retry (LoginActions 12: SessionManager.switchBranch("")) and written back after
        // it, so the store kept campus.portal.example and the branch's check went to sales.campus.portal.example (404).
        synchronized (server) {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        SignedIn.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof LoginFragment);
        LoginFragment login = (LoginFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        SignedIn.untilTimed(() -> login.pendingAction instanceof CredentialsEntry);
        return login;
    }
}
