/*
 * Checks PasswordEditText: its eye button switches the inner edit text between masked and plain,
 * and the text and cursor position stay the same, while disabling the field disables both of its
 * children. Each test builds the field in a fresh activity, with a theme wrapper and an empty
 * attribute set. The field is attached as the content view because the button's listener is set
 * when it is attached to a window.
 */
package tests.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.view.ContextThemeWrapper;
import android.widget.EditText;
import android.widget.ImageButton;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.util.view.PasswordEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The password field: masked at first, the eye button shows and hides the text, keeping the cursor. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // MainApplication is not in the build yet
public class PasswordFieldTest {

    private PasswordEditText field() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The context is wrapped in AppTheme so the field is inflated with the app's theme, as on
        // a real screen.
        Context context = new ContextThemeWrapper(activity, R.style.AppTheme);
        PasswordEditText field = new PasswordEditText(context, Robolectric.buildAttributeSet().build());
        // attached to a window, as in a screen: onAttachedToWindow sets the button's listener
        activity.setContentView(field);
        return field;
    }

    @Test
    public void showButtonTogglesMaskingAndKeepsTextAndCursor() {
        PasswordEditText field = field();
        field.setText("secret42");
        EditText edit = field.findViewById(R.id.edit_text_password);
        ImageButton show = field.findViewById(R.id.button_password_show);
        // Masking is set here so the test starts from a known masked state; the cursor at 3 is
        // checked after each toggle.
        edit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        edit.setSelection(3);
        assertFalse(field.isPasswordVisible());

        show.performClick();
        assertTrue(field.isPasswordVisible());
        // Visible text means no transformation method at all, not some other transformation.
        assertNull(edit.getTransformationMethod());
        // The text is read through the field rather than the inner edit text, so this also checks
        // that the field reports its child's text.
        assertEquals("secret42", field.getText());
        assertEquals(3, edit.getSelectionStart());

        show.performClick();
        assertFalse(field.isPasswordVisible());
        // The cursor stays at 3 after both toggles, so switching the masking does not move it to
        // the start or the end.
        assertEquals(3, edit.getSelectionStart());
    }

    @Test
    public void disablingDisablesTheFieldAndTheButton() {
        PasswordEditText field = field();
        // Setting the field's enabled state reaches both the edit text and the eye button.
        field.setEnabled(false);
        assertFalse(field.findViewById(R.id.edit_text_password).isEnabled());
        assertFalse(field.findViewById(R.id.button_password_show).isEnabled());
    }
}
