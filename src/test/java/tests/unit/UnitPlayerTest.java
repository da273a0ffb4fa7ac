package tests.unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.MotionEvent;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.widget.TextView;

import app.navigation3.DialogLambda;
import app.question2.MultipleChoiceQuestionFragment;
import tests.tests.TestReportTest;
import static tests.tests.TakeTestTest.find;
import app.unit.ui.UnitFragment;
import tests.SignedIn;

/** The unit player, opened as course details open it (course id, unit id): the course and its units load from the
 * server, the pager gets a page per unit and the first page's unit screen shows; its bottom bar shows, the
 * full-screen exit button is hidden for a unit not full screen. The first unit, a web page, is downloaded and its page
 * served by the local web server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnitPlayerTest {
    private SignedIn session;

    @Before public void signIn() throws Exception { session = new SignedIn(); }
    @After public void stop() { session.stop(); }

    /** The player opened on the first course's first unit, once its pages and the first unit's screen are there. */
    private static UnitFragment open() throws InterruptedException {
        // The stand-in Realm store is process-wide: an earlier test's downloaded units would count as downloaded here.
        SignedIn.clearStore();
        UnitFragment player = (UnitFragment) SignedIn.show((UnitFragment) new DialogLambda(101, 1001).f());
        SignedIn.until(() -> player.getBinding().viewPagerUnit.getAdapter() != null && player.getBinding().viewPagerUnit.getAdapter().getItemCount() == 7
                && player.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof app.unit.ui.UnitContainerFragment && !f.getChildFragmentManager().getFragments().isEmpty()));
        return player;
    }

    @Test
    public void opensTheCoursesUnitsWithItsBarAndNoExitButton() throws Exception {
        UnitFragment player = open();
        List<String> texts = SignedIn.texts(player);
        assertEquals(7, player.getBinding().viewPagerUnit.getAdapter().getItemCount());
        assertEquals(7, player.getViewModel().state.unitCache.size());
        assertTrue(texts.toString(), texts.contains(player.getString(com.engineeringacademy.android.R.string.unit_continue)));
        assertTrue(texts.toString(), player.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof app.unit.ui.UnitContainerFragment && !f.getChildFragmentManager().getFragments().isEmpty()));
        assertEquals(View.GONE, player.getBinding().buttonExitFullScreen.getVisibility());
        // The web page unit's HTML was saved (download, then the unit's page) and is served by the local web server.
        app.unit4.UnitViewModel page = ((app.unit4.UnitEmptyFragment) player.getChildFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0)).getViewModel();
        SignedIn.until(() -> page.state.url != null);
        try (java.io.InputStream in = page.state.url.openStream()) {
            assertTrue(new String(in.readAllBytes()).contains("<h1>Welcome</h1><p>What our products do.</p>"));
        }
    }

    /** The bottom bar's action button (Continue) moves the player to the following unit's page, which shows that unit. */
    @Test
    public void theBarsActionButtonMovesToTheNextUnit() throws Exception {
        UnitFragment player = open();
        // The button's Continue is its layout's text; the page binds it once the unit's completion is known.
        SignedIn.until(() -> player.pagerController.getActionButton().hasOnClickListeners());
        player.pagerController.getActionButton().performClick();
        // The player's current unit is the one whose page is displayed and ready (its UnitReadyState).
        SignedIn.until(() -> player.getUnit() != null && player.getUnit().getId() == 1002);
        assertEquals(1, player.getBinding().viewPagerUnit.getCurrentItem());
        assertEquals(1002, player.getUnit().getId());
        assertEquals(1002, player.pagerController.unit.getId());
    }

    /** The chart (1005), a unit completed by its question, opened from a link to it: its player, once the bar is bound. */
    private static UnitFragment openTheChart() throws InterruptedException {
        androidx.fragment.app.FragmentManager fm = tests.tests.TakeTestTest.openUnit(101, 1005).getSupportFragmentManager();
        SignedIn.until(() -> find(fm, UnitFragment.class) != null && find(fm, UnitFragment.class).pagerController != null
                && find(fm, UnitFragment.class).pagerController.getActionButton().hasOnClickListeners());
        return find(fm, UnitFragment.class);
    }

    /** The answer picked and submitted in the unit's question sheet, which the bar's Answer to continue opens where it is
     * closed; the question answered. */
    private static MultipleChoiceQuestionFragment answer(UnitFragment player, String answer) throws InterruptedException {
        androidx.fragment.app.FragmentManager fm = player.requireActivity().getSupportFragmentManager();
        if (player.questionSheet == null || !player.questionSheet.isShown()) player.pagerController.getActionButton().performClick();
        SignedIn.until(() -> find(fm, MultipleChoiceQuestionFragment.class) != null && find(fm, MultipleChoiceQuestionFragment.class).getView() != null
                && TestReportTest.find(find(fm, MultipleChoiceQuestionFragment.class).requireView(), TextView.class, answer) != null);
        MultipleChoiceQuestionFragment question = find(fm, MultipleChoiceQuestionFragment.class);
        ((View) TestReportTest.find(question.requireView(), TextView.class, answer).getParent()).performClick();
        TestReportTest.find(question.getSubmitButton(), TextView.class, "Submit answer").performClick();
        return question;
    }

    /** A unit completed by its question (the chart, 1005): the bar's Answer to continue opens the question in its sheet, and
     * the right answer submitted there completes the unit and sends it. */
    @Test
    public void aQuestionUnitsSheetTakesTheAnswerAndCompletesTheUnit() throws Exception {
        UnitFragment player = openTheChart();
        assertEquals("Answer to continue", player.pagerController.getActionButton().getText().toString());
        MultipleChoiceQuestionFragment question = answer(player, "Pro");
        assertTrue(SignedIn.texts(question).toString(), SignedIn.texts(question).contains("Which plan has the widest range?"));
        SignedIn.until(() -> session.server.received.stream().anyMatch(r -> r.startsWith("POST submitunits")));
        String sent = session.server.received.stream().filter(r -> r.startsWith("POST submitunits")).findFirst().orElse("none");
        assertTrue(sent, sent.contains("\"id\":1005") && sent.contains("\"status\":\"completed\""));
        // The answer's result closes the sheet.
        SignedIn.until(() -> !player.questionSheet.isShown());
        assertTrue(!player.questionSheet.isShown());
        // The completed unit's bar is redrawn: Continue in place of Answer to continue.
        SignedIn.until(() -> "Continue".equals(player.pagerController.getActionButton().getText().toString()));
        assertEquals("Continue", player.pagerController.getActionButton().getText().toString());
    }

    /** The question unit answered wrongly first: the bar's Answer to continue opens the sheet again for a second try,
     * and the right answer then turns the bar to Continue, as a right first answer does. */
    @Test
    public void aQuestionUnitAnsweredWronglyFirstIsCompletedByTheRightAnswer() throws Exception {
        UnitFragment player = openTheChart();
        answer(player, "Basic");
        // The wrong answer's result closes the sheet and leaves the unit to be answered.
        SignedIn.until(() -> !player.questionSheet.isShown());
        assertEquals("Answer to continue", player.pagerController.getActionButton().getText().toString());
        answer(player, "Pro");
        SignedIn.until(() -> "Continue".equals(player.pagerController.getActionButton().getText().toString()));
        assertEquals("Continue", player.pagerController.getActionButton().getText().toString());
    }

    /** The top bar's full-screen button, shown for a content unit (the web page 1001), puts the unit in full screen: the
     * bar leaves the screen and the draggable exit button shows; a tap on the exit button brings the bar back. */
    @Test
    public void theFullScreenButtonHidesTheBarAndTheExitButtonBringsItBack() throws Exception {
        UnitFragment player = open();
        android.widget.ImageButton fullScreen = player.getBinding().pagerBar.getRightButton();
        SignedIn.until(() -> fullScreen.getVisibility() == View.VISIBLE);
        fullScreen.performClick();
        View exit = player.getBinding().buttonExitFullScreen;
        assertEquals(View.VISIBLE, exit.getVisibility());
        assertEquals(ConstraintSet.PARENT_ID, ((ConstraintLayout.LayoutParams) player.getBinding().pagerBar.getLayoutParams()).bottomToTop);
        // A tap (down and up on the button, no hold) leaves full screen.
        SignedIn.until(() -> exit.getWidth() > 0);
        float x = exit.getWidth() / 2f, y = exit.getHeight() / 2f;
        exit.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        exit.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(View.GONE, exit.getVisibility());
        assertEquals(ConstraintSet.PARENT_ID, ((ConstraintLayout.LayoutParams) player.getBinding().pagerBar.getLayoutParams()).topToTop);
        assertEquals(0, player.getBinding().viewPagerUnit.getCurrentItem());
    }
}
