/*
 * Opens the login screen against a local server and waits for credentials entry. It then taps the
 * branch row and waits for the picker tagged "DefaultAlertDialog-BranchPicker" and for its view.
 * The picker card's ConstraintLayout margins and width are compared with the row's position
 * relative to the content view. After each test, the server and Koin are both stopped.
 */
package tests.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.engineeringacademy.android.R;

import app.login.CredentialsEntry;
import app.login.LoginFragment;
import tests.login.LoginFailuresTest;
import tests.ForgetSdk;
import tests.SignedIn;
import server.LearningServer;

/** The anchored picker: the login screen's branch picker opens with its card over the branch row (the anchor the
 * presenter keeps for the picker's tag), as wide as the row. */
@RunWith(RobolectricTestRunner.class)
public class AnchoredPickerTest {
    @Rule public final ForgetSdk forget = new ForgetSdk();
    private LearningServer server;

    @After
    public void stop() {
        server.stop();
        // Koin is stopped so the next test can start it again. startKoin fails while a Koin app is
        // already running.
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }

    @Test
    public void theBranchPickersCardSitsOnTheBranchRow() throws Exception {
        server = LearningServer.startLocal();
        LoginFragment login = LoginFailuresTest.loginScreen();
        FragmentActivity activity = login.requireActivity();
        SignedIn.untilTimed(() -> login.pendingAction instanceof CredentialsEntry);

        login.getBinding().viewBranch.performClick();
        // The dialog fragment is added asynchronously and its view is created later, so the test
        // waits for both.
        SignedIn.until(() -> activity.getSupportFragmentManager().findFragmentByTag("DefaultAlertDialog-BranchPicker") != null);
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DefaultAlertDialog-BranchPicker");
        SignedIn.until(() -> picker.getView() != null);
        View row = login.getBinding().alignBranchPicker;
        // getLocationInWindow fills in [x, y]. The expected margins are the row's offset from the
        // content view: with the row at y 300 and the content at y 24, topMargin must be 276.
        int[] at = new int[2], content = new int[2];
        row.getLocationInWindow(at);
        activity.findViewById(android.R.id.content).getLocationInWindow(content);
        ConstraintLayout.LayoutParams card = (ConstraintLayout.LayoutParams) picker.requireView().findViewById(R.id.card_picker).getLayoutParams();
        // This guard stops a row that was never laid out from passing: its width, position and the
        // margins could all be 0.
        assertTrue("the row is laid out", row.getWidth() > 0 && at[1] - content[1] > 0);
        assertEquals(at[1] - content[1], card.topMargin);
        assertEquals(at[0] - content[0], card.leftMargin);
        assertEquals(row.getWidth(), card.width);
    }
}
