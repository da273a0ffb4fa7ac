/*
 * Starts MainActivity and takes its DialogPresenter from SignedIn. A positive-click listener is
 * set that records the tapped button's id. The dialog is then shown with a title, a message, an
 * icon, a checked checkbox and two buttons. The test checks the texts, the icon's visibility and
 * the checkbox. It then unchecks the box and taps the last button. Finally it waits until the
 * dialog tagged "DefaultAlertDialog-Update" is gone and expects only "Update" to have been
 * recorded.
 */
package tests.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;

import app.dialog.DialogPresenter;
import app.dialog.MessageDialog;
import app.feedback.ButtonModel;
import tests.SignedIn;
import functions.ButtonListener;

/** The message dialog of the started activity's presenter (MainActivity attaches it): title, message, its icon, a
 * checkbox whose changes the dialog keeps, and buttons that hand the tapped one to the presenter's listener and close it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageDialogTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    @Test
    public void theCheckboxIconAndTappedButtonReachThePresenter() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DialogPresenter presenter = SignedIn.get(DialogPresenter.class);
        List<Object> tapped = new ArrayList<>();
        // The listener is set before the dialog is shown, so the tap reaches it. Recording the id
        // shows which button was handed over.
        presenter.onPositiveClick = (ButtonListener<Object, Object, Object>) (dialog, button) -> tapped.add(((ButtonModel) button).id);
        // Two buttons are passed: "Not now" and "Update". "Update" also appears in the tag the
        // test waits on below.
        MessageDialog dialog = presenter.showMessage("A newer release is out.", "Update available", false, "Update", "Remind me again", true,
                R.drawable.ic_offline, List.of(new ButtonModel("Not now", "NotNow"), new ButtonModel("Update", "Update", true)));
        SignedIn.until(() -> dialog.getView() != null);
        List<String> shown = SignedIn.texts(dialog);
        assertTrue(shown.toString(), shown.containsAll(List.of("Update available", "A newer release is out.", "Remind me again", "Not now", "Update")));
        assertEquals(View.VISIBLE, dialog.getBinding().imageView.getVisibility());
        assertTrue(dialog.getBinding().dialogCheckBox.isChecked());

        // The click turns the checkbox from checked to unchecked. The dialog host's dismissOnTap
        // must follow and read false.
        dialog.getBinding().dialogCheckBox.performClick();
        assertEquals(false, dialog.getDialogHost().dismissOnTap);
        // The last child of the container is taken to be the last button model, "Update". The
        // recorded id confirms which one was tapped.
        dialog.getBinding().container.getChildAt(dialog.getBinding().container.getChildCount() - 1).performClick();
        // The test waits for the dialog to be removed before it reads the recorded taps.
        SignedIn.until(() -> activity.getSupportFragmentManager().findFragmentByTag("DefaultAlertDialog-Update") == null);
        assertEquals(List.of("Update"), tapped);
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("DefaultAlertDialog-Update"));
    }
}
