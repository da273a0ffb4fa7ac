/*
 * Adds consents through InstabugUtils.addUserConsent and reads back the stored keys, in order,
 * after each batch of calls. The second batch runs after the bug-reporting preference for user
 * consent is switched off.
 */
package tests.helpers;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.instabug.bug.view.reporting.i_2;
import com.instabug.library.Feature;
import com.instabug.library.e_2;

import app.util5.InstabugUtils;
import helpers.SheetHelper;

/** The public user-consent helper: a consent replaces the earlier ones of its action type, a blank key is
 * refused, and none is added while the account has the feature off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserConsentTest {
    /**
     * The map's keys are copied into a list, so their iteration order can be compared with
     * List.of.
     */
    private static List<String> keys() {
        return new ArrayList<>(SheetHelper.getUserConsentsManager().a.getConsents().keySet());
    }

    @Test
    public void consentsByActionTypeBlankKeysRefusedAndTheAccountSwitch() {
        Application app = RuntimeEnvironment.getApplication();
        new i_2(12, new e_2(app, "token"), Feature.State.ENABLED).run();
        InstabugUtils.addUserConsent("terms", "I agree", true, false, "drop_auto_captured_media");
        InstabugUtils.addUserConsent("logs", "Send my logs", false, true, null);
        InstabugUtils.addUserConsent("media", "No screenshots", false, false, "drop_auto_captured_media");
        InstabugUtils.addUserConsent(" ", "blank", false, false, null);
        // Trace: terms is stored with drop_auto_captured_media, logs with a null action type, and
        // then media with drop_auto_captured_media, which replaces terms. The single-space key
        // counts as blank and is refused, leaving logs then media.
        assertEquals(List.of("logs", "media"), keys());

        // Committing user_consent as false turns the feature off. The next add must then leave
        // both keys as they were.
        app.getSharedPreferences("instabug_bug_reporting", Context.MODE_PRIVATE).edit().putBoolean("user_consent", false).commit();
        InstabugUtils.addUserConsent("later", "Too late", false, false, null);
        assertEquals(List.of("logs", "media"), keys());
    }
}
