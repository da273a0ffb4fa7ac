/*
 * Drives the login screen against a local LearningServer up to the credentials step, then opens
 * the branch picker through the branch row. It taps "sales" and checks that the choice reaches
 * both the stored domain parameters and the branch text on the form. Server and Koin are stopped
 * after the test so the next one starts fresh.
 */
package tests.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.login.CredentialsEntry;
import app.login.LoginFragment;
import app.network5.DomainStore;
import tests.ForgetSdk;
import tests.SignedIn;
import tests.search.UnifiedSearchTest;
import server.LearningServer;
import app.network.NetworkParameters;

/** Choose a branch on the login screen: after the fixed domain's step the branch row opens the branch picker, and the branch
 * tapped in it is the login's branch (the picker hands its option to the presenter's selection callback). */
@RunWith(RobolectricTestRunner.class)
public class BranchPickerTest {
    /**
     * Applied so this test's app receivers do not reach into other tests.
     */
    @Rule public final ForgetSdk forget = new ForgetSdk();
    private LearningServer server;

    @After
    public void stop() {
        server.stop();
        // Koin is global, so it must be stopped or the next test's start would find it already
        // running.
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }

    @Test
    public void theBranchTappedInThePickerIsChosen() throws Exception {
        server = LearningServer.startLocal();
        LoginFragment login = LoginFailuresTest.loginScreen();
        androidx.fragment.app.FragmentActivity activity = login.requireActivity();
        // A CredentialsEntry pending action means the fixed domain's step is done, and only then
        // is the branch group shown.
        SignedIn.untilTimed(() -> login.pendingAction instanceof CredentialsEntry);
        assertEquals(View.VISIBLE, login.getBinding().groupBranch.getVisibility());

        login.getBinding().viewBranch.performClick();
        SignedIn.until(() -> activity.getSupportFragmentManager().findFragmentByTag("DefaultAlertDialog-BranchPicker") != null);
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DefaultAlertDialog-BranchPicker");
        View sales = UnifiedSearchTest.find(picker.requireView(), "sales");
        // On failure, the message lists every text the picker shows.
        assertNotNull(SignedIn.texts(picker.requireView()).toString(), sales);
        sales.performClick();
        DomainStore domain = (DomainStore) SignedIn.get(NetworkParameters.class);
        // Waits for both the stored branch and the form's return to credentials entry, so the
        // asserts below do not race the update.
        SignedIn.untilTimed(() -> "sales".equals(domain.getBranch()) && login.pendingAction instanceof CredentialsEntry);
        assertEquals("sales", domain.getBranch());
        assertEquals("sales", login.getBinding().textBranch.getText().toString());
    }
}
