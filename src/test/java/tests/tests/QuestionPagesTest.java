/*
 * Drives the password-protected exam (unit 2008 of course 102) page by page under Robolectric,
 * using the helpers `TestPasswordTest.openTheExam` and `startWith` to get past its begin screen.
 * Every page is reached the same way: its fragment is found with `TakeTestTest.find`, a
 * depth-first search through each fragment and its child fragment managers that returns the first
 * instance of the class or null. The order of calls matters: the choice page must be answered
 * before Next is pressed, and each wait checks the pager index before the page is read. The first
 * test reads pages 1 to 3 in turn. The second feeds one move straight to the order page's touch
 * callback and compares what the rows show with what the adapter keeps.
 */
package tests.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.question.order.QuestionOrderFragment;
import app.question.order.QuestionOrderTouchCallback;
import app.question.ui2.DragAndDropQuestionFragment;
import app.question2.MultipleChoiceQuestionFragment;
import app.test.TestFragment;
import app.ui.question.FillGapsQuestion;
import app.ui.question.FillTheGapsQuestionFragment;
import tests.SignedIn;
import test.unit.UnitTestBeginEndFragment;

/** From the start (the second course's exam, its password given): after its choice question, the order question shows
 * its steps as rows, the fill-the-gaps question's gap offers its answers and takes the one picked (Next moves on only
 * when an answer is given), and the drag-and-drop question's page gets its two sides' answers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuestionPagesTest {
    @Rule public final SignedIn session = SignedIn.eachTest();

    @Test
    public void theOrderFillTheGapsAndDragAndDropQuestionsTakeTheirAnswers() throws Exception {
        // `openTheExam` returns only once the password group is visible and the active unit
        // controller exists, which `startWith` needs before it reads the start button.
        FragmentManager fm = TestPasswordTest.openTheExam();
        TestPasswordTest.startWith(TakeTestTest.find(fm, UnitTestBeginEndFragment.class), "open-sesame");
        // The conditions run left to right and stop at the first false one, so `requireView`,
        // which throws without a view, is only reached once `getView` is non-null. The tap below
        // goes to the parent of the "The trainer" label, not to the label itself.
        SignedIn.until(() -> TakeTestTest.find(fm, MultipleChoiceQuestionFragment.class) != null && TakeTestTest.find(fm, MultipleChoiceQuestionFragment.class).getView() != null
                && TestReportTest.find(TakeTestTest.find(fm, MultipleChoiceQuestionFragment.class).requireView(), TextView.class, "The trainer") != null);
        ((View) TestReportTest.find(TakeTestTest.find(fm, MultipleChoiceQuestionFragment.class).requireView(), TextView.class, "The trainer").getParent()).performClick();
        // This one `TestFragment` instance is captured by the lambdas below, so later waits read
        // its pager and Next button.
        TestFragment test = TakeTestTest.find(fm, TestFragment.class);
        test.getBinding().buttonNext.performClick();

        // Page index 1 is the order question. `isResumed` makes sure it is the page in front, and
        // waiting for "Close the sale" means its rows have their texts.
        SignedIn.until(() -> test.getBinding().viewPager.getCurrentItem() == 1 && TakeTestTest.find(fm, QuestionOrderFragment.class) != null && TakeTestTest.find(fm, QuestionOrderFragment.class).isResumed()
                && SignedIn.texts(TakeTestTest.find(fm, QuestionOrderFragment.class)).contains("Close the sale"));
        List<String> order = SignedIn.texts(TakeTestTest.find(fm, QuestionOrderFragment.class));
        // `containsAll` ignores order, so this checks that the prompt and the three steps are
        // present, not how they are arranged.
        assertTrue(order.toString(), order.containsAll(List.of("Put the steps of a sale in order.", "Greet the customer", "Ask about needs", "Close the sale")));
        test.getBinding().buttonNext.performClick();

        // Index 2 is the fill-the-gaps page. The non-empty html check keeps the read below from
        // seeing the question before its markup is set.
        SignedIn.until(() -> test.getBinding().viewPager.getCurrentItem() == 2 && TakeTestTest.find(fm, FillTheGapsQuestionFragment.class) != null && TakeTestTest.find(fm, FillTheGapsQuestionFragment.class).isResumed()
                && !TakeTestTest.find(fm, FillTheGapsQuestionFragment.class).getBindingQuestion().expandableQuestion.getHtml().isEmpty());
        String gaps = TakeTestTest.find(fm, FillTheGapsQuestionFragment.class).getBindingQuestion().expandableQuestion.getHtml();
        // The gap is matched as literal markup (an empty span inside a `fillgap` div), so any
        // change to that markup fails this check.
        assertTrue(gaps, gaps.contains("The <div class=\"fillgap\"><span></span></div> plan includes support."));
        // The gap tapped in the page (its script calls the page's openGap) offers the gap's answers; Pro is picked.
        ((FillGapsQuestion) TakeTestTest.find(fm, FillTheGapsQuestionFragment.class).getAnswerHandler()).openGap("{\"gap\":0}");
        // The picker is looked up as any `DialogFragment`, so the first one found in the fragment
        // tree is taken to be the gap's picker.
        SignedIn.untilTimed(() -> TakeTestTest.find(fm, androidx.fragment.app.DialogFragment.class) != null);
        DialogFragment picker = TakeTestTest.find(fm, DialogFragment.class);
        assertTrue(SignedIn.texts(picker).toString(), SignedIn.texts(picker).containsAll(List.of("Basic", "Pro")));
        // `find` matches the text exactly (`contentEquals`). The loop below climbs from the label
        // to the nearest ancestor that has a click listener and taps that.
        View pro = TestReportTest.find(picker.requireView(), TextView.class, "Pro");
        while (!pro.hasOnClickListeners()) pro = (View) pro.getParent();
        pro.performClick();
        // The picker closing is what shows the pick was taken.
        SignedIn.untilTimed(() -> TakeTestTest.find(fm, DialogFragment.class) == null);
        // The pick is the gap's answer under the gap's key (gaps counted from 1), its value Pro's number in the text (0).
        app.unit.model.AnswerOption picked = ((FillGapsQuestion) TakeTestTest.find(fm, FillTheGapsQuestionFragment.class).getAnswerHandler()).getQuestion().getOptions().get(0);
        assertTrue(picked.getKey() + "=" + picked.getValue(), picked.getKey().equals("1") && picked.getValue().equals("0"));
        // With the gap answered, Next must now move on, because the wait below requires page index
        // 3.
        test.getBinding().buttonNext.performClick();

        // "Email only" is the text of the last answer on the drag-and-drop page, so waiting for it
        // means the whole answer markup is there.
        SignedIn.until(() -> test.getBinding().viewPager.getCurrentItem() == 3 && TakeTestTest.find(fm, DragAndDropQuestionFragment.class) != null && TakeTestTest.find(fm, DragAndDropQuestionFragment.class).isResumed()
                && TakeTestTest.find(fm, DragAndDropQuestionFragment.class).getBinding().expandableAnswer.getHtml().contains("Email only"));
        String page = TakeTestTest.find(fm, DragAndDropQuestionFragment.class).getBinding().expandableAnswer.getHtml();
        // `data-odd` and `data-even` mark the two sides. Each fragment is only checked for
        // presence, not that Pro sits next to Support.
        assertTrue(page, page.contains("data-odd>Pro</div>") && page.contains("data-even>Support</div>") && page.contains("data-odd>Basic</div>") && page.contains("data-even>Email only</div>"));
    }

    /** The order question's first step dragged onto the last row in one move (a quick drag): the answer keeps the order
     * that the rows show. */
    @Test
    public void aStepDraggedPastTwoRowsIsAnsweredInTheOrderShown() throws Exception {
        FragmentManager fm = TestPasswordTest.openTheExam();
        TestPasswordTest.startWith(TakeTestTest.find(fm, UnitTestBeginEndFragment.class), "open-sesame");
        SignedIn.until(() -> TakeTestTest.find(fm, MultipleChoiceQuestionFragment.class) != null && TakeTestTest.find(fm, MultipleChoiceQuestionFragment.class).getView() != null
                && TestReportTest.find(TakeTestTest.find(fm, MultipleChoiceQuestionFragment.class).requireView(), TextView.class, "The trainer") != null);
        ((View) TestReportTest.find(TakeTestTest.find(fm, MultipleChoiceQuestionFragment.class).requireView(), TextView.class, "The trainer").getParent()).performClick();
        TakeTestTest.find(fm, TestFragment.class).getBinding().buttonNext.performClick();
        // Row holders at adapter positions 0 and 2 must exist before `onMove` is called with them,
        // so the wait requires position 2 to be bound, which means three rows are laid out.
        SignedIn.until(() -> TakeTestTest.find(fm, QuestionOrderFragment.class) != null && TakeTestTest.find(fm, QuestionOrderFragment.class).isResumed()
                && TakeTestTest.find(fm, QuestionOrderFragment.class).getBinding().recyclerAnswers.findViewHolderForAdapterPosition(2) != null);
        QuestionOrderFragment page = TakeTestTest.find(fm, QuestionOrderFragment.class);
        RecyclerView rows = page.getBinding().recyclerAnswers;

        // Calling `onMove` once, from 0 to 2, is a single jump past the middle row rather than two
        // neighbouring swaps. The callback is built here around the page's own adapter.
        new QuestionOrderTouchCallback(page.getAnswersAdapter()).onMove(rows, rows.findViewHolderForAdapterPosition(0), rows.findViewHolderForAdapterPosition(2));
        // The layout positions read below only reflect the move once no adapter update is pending
        // and no animation is running.
        SignedIn.untilTimed(() -> !rows.hasPendingAdapterUpdates() && !rows.isAnimating());
        List<String> shown = new ArrayList<>(), answered = new ArrayList<>();
        // Rows are read by layout position 0 to 2, that is in screen order, taking each row's
        // first text.
        for (int i = 0; i < 3; i++) shown.add(SignedIn.texts(rows.findViewHolderForLayoutPosition(i).itemView).get(0));
        for (Object answer : page.getAnswersAdapter().answers) answered.add(((app.unit.model.AnswerOption) answer).getValue());
        // `assertEquals` on two lists compares them element by element, so the adapter's answer
        // values must match the shown texts in the same order.
        assertEquals(shown, answered);
    }
}
