package tests.assignment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import app.assignment.AssignmentFragment;
import app.navigation3.DialogLambda;
import app.unit.ui.UnitFragment;
import com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView;
import tests.SignedIn;

/** The assignment unit opened in the unit player (as course details open it): its page shows the assignment screen
 * with the unit's instructions, as HTML in its web view (the page is a whole HTML document with the article's fonts:
 * in the view's text mode it showed as text, its style sheet first). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AssignmentUnitTest {
    private SignedIn session;

    @Before public void signIn() throws Exception { session = new SignedIn(); }
    @After public void stop() { session.stop(); }

    static AssignmentFragment assignment(UnitFragment player) {
        for (Fragment page : player.getChildFragmentManager().getFragments())
            for (Fragment unit : page.getChildFragmentManager().getFragments())
                if (unit instanceof AssignmentFragment) return (AssignmentFragment) unit;
        return null;
    }

    /** The HTML that the view's web view was given to show, or "" while it has none. */
    public static String shownHtml(ExpandableHtmlView view) {
        WebView web = view.getWebView();
        ShadowWebView.LoadDataWithBaseURL loaded = web == null ? null : shadowOf(web).getLastLoadDataWithBaseURL();
        return loaded == null ? "" : loaded.data;
    }

    @Test
    public void theAssignmentUnitShowsItsInstructions() throws Exception {
        UnitFragment player = (UnitFragment) SignedIn.show((UnitFragment) new DialogLambda(102, 2002).f());
        SignedIn.until(() -> assignment(player) != null && shownHtml(assignment(player).getBinding().webViewInstructionsNew).contains("Record a two-minute pitch"));
        assertTrue(shownHtml(assignment(player).getBinding().webViewInstructionsNew).contains("Record a two-minute pitch and upload it."));
        assertTrue(SignedIn.texts(assignment(player)).stream().noneMatch(t -> t.contains("font-face") || t.contains("Record a two-minute pitch")));
        assertEquals(2002, assignment(player).getViewModel().getUnit().getId());
    }
}
