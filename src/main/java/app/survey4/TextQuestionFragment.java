/*
 * A survey page fragment for one text question: it shows the question text above an answer
 * EditText. As a TextWatcher it copies each edit into the current Question and into the matching
 * question of the pager's survey. onCreate loads the Question from the "question" argument,
 * onViewReady finds and sizes the views, onViewCreated fills them and posts a delayed focus task,
 * and onDestroyView detaches the watcher and that task. onViewCreated and afterTextChanged each do
 * nothing when currentQuestion is null.
 */
package app.survey4;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.instabug.survey.R;

import display.ProgressListener;

import survey.display.GestureSurveyFragment;
import survey.display.SurveyPageAdapter;
import survey.display.SurveyPagerFragment;

import j0.w0_2;

import java.util.ArrayList;
import java.util.WeakHashMap;

import app.tasks2.DispatchRunnable;

import ui.Question;
import ui.Survey;

public class TextQuestionFragment extends GestureSurveyFragment implements TextWatcher {
    public EditText answerInput;
    /**
     * Kept so that onDestroyView can pass the same instance to removeCallbacks; set in
     * onViewCreated and cleared when the view is torn down.
     */
    public DispatchRunnable pendingFocusTask;

    /**
     * Initializes the question and answer views.
     *
     * @param view               The new view created.
     * @param savedInstanceState The saved state, if any.
     */
    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);
        // init views
        questionTextView = view.findViewById(R.id.instabug_text_view_question);
        answerInput = view.findViewById(R.id.instabug_edit_text_answer);

        if (answerInput != null) {
            // fixed height for the answer input
            answerInput.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.question_answer_text_height);
            // space below the answer input
            ((RelativeLayout.LayoutParams) answerInput.getLayoutParams()).bottomMargin = 10;

            Activity activity = getActivity();
            // In landscape the question text is capped at 3 lines; this runs only when the answer
            // input was found.
            if (activity != null && questionTextView != null && ProgressListener.isLandscape(activity))
                questionTextView.setMaxLines(3);
        }
    }

    /**
     * Returns the typed answer.
     *
     * @return The answer text, or null if the input is missing or blank.
     */
    @Override
    public final String getTitle() {
        // Whitespace-only text counts as blank, but a non-blank answer is returned untrimmed, so "
        // yes " comes back with its spaces.
        return answerInput == null
                || answerInput.getText().toString().trim().equals("")
                ? null
                : answerInput.getText().toString();
    }

    public final void focusAnswerAndShowKeyboard() {
        Activity activity = getActivity();
        // Does nothing when there is no attached activity or no answer view.
        if (activity == null || answerInput == null)
            return;
        answerInput.requestFocus();
        InputMethodManager imm =
                (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.showSoftInput(answerInput, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment instance survives configuration changes, so currentQuestion and pageAdapter
        // persist while the view fields are bound again in onViewReady.
        setRetainInstance(true);

        Bundle arg = getArguments();
        // Without arguments, currentQuestion keeps its current value, which may be null.
        if (arg != null)
            currentQuestion = (Question) arg.getSerializable("question");
    }

    @Override
    public final void onDestroy() {
        // Drops the pager reference before the fragment itself is destroyed.
        pageAdapter = null;
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        if (answerInput != null) {
            // Stops edits made after teardown from reaching currentQuestion or the pager.
            answerInput.removeTextChangedListener(this);
            if (pendingFocusTask != null) {
                answerInput.removeCallbacks(pendingFocusTask);
                // answerInput is reset to null only inside this branch, when a focus task was
                // still held.
                pendingFocusTask = null;
                answerInput = null;
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (currentQuestion == null)
            return;
        currentQuestion.setAnswer(editable.toString());

        SurveyPageAdapter adapter = pageAdapter;
        if (adapter != null) {
            Question question = currentQuestion;
            // pageAdapter must be a SurveyPagerFragment, otherwise this cast throws
            // ClassCastException.
            SurveyPagerFragment pagerFragment = (SurveyPagerFragment) adapter;
            Survey survey = pagerFragment.survey;
            if (survey != null) {
                ArrayList questions = survey.questions;
                if (questions != null) {
                    ((Question) questions.get(pagerFragment.indexOfQuestion(question.id))).setAnswer(question.answer);
                    String answer = question.answer;
                    // Null or whitespace-only answers count as empty, so typing "   " disables
                    // submit when the survey does not allow empty answers.
                    boolean isEmpty = answer == null || answer.trim().isEmpty();
                    // When empty answers are allowed, the submit state is left unchanged.
                    if (!pagerFragment.survey.allowsEmptyAnswers()) {
                        pagerFragment.setSubmitEnabled(!isEmpty);
                    }
                }
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs before the null-question check, so the root is focusable in touch mode even when
        // there is no question.
        view.setFocusableInTouchMode(true);

        if (currentQuestion == null)
            return;
        EditText answerView = answerInput;
        TextView questionView = questionTextView;

        if (questionView != null && answerView != null) {
            // setting question text
            String questionText = currentQuestion.text;
            if (questionText != null) {
                questionView.setText(questionText);
                int answerId = answerView.getId();
                // triggers static initialization of w0_2
                WeakHashMap viewMap = w0_2.a;
                // Marks the question text as the accessibility label for the answer field.
                ViewCompat.setLabelFor(questionView, answerId);
            }

            // setting answer hint
            answerView.setHint(getString(R.string.instabug_str_hint_enter_your_answer));

            // delayed task for the answer input
            pendingFocusTask = new DispatchRunnable(18, this, answerView);
            // The focus task runs 200 ms after the view is created; onDestroyView removes it if it
            // is still pending.
            answerView.postDelayed(pendingFocusTask, 200);

            String oldAnswer = currentQuestion.answer;
            // Only a non-empty earlier answer is restored into the field.
            if (oldAnswer != null && !oldAnswer.isEmpty()) {
                EditText answer = answerInput;
                if (answer != null)
                    answer.setText(currentQuestion.answer);
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.instabug_dialog_text_survey;
    }
}
