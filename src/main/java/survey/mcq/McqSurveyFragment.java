/*
 * Shows one multiple-choice question as a grid and records the chosen option. onCreate reads the
 * question from the arguments, and onViewReady finds the text and grid views. onViewCreated builds
 * the DefaultMcqAdapter with this fragment as its McqAnswerListener and restores any saved answer.
 * Each tap then arrives in onAnswerChanged, which writes the answer both to this fragment's
 * question and to the matching question in the pager's survey, and enables submit. getTitle reads
 * the current selection back from the adapter.
 */
package survey.mcq;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.instabug.survey.R;

import survey.display.GestureSurveyFragment;
import survey.display.SurveyPageAdapter;
import survey.display.SurveyPagerFragment;

import java.util.ArrayList;

import display.ProgressListener;

import ui.Question;
import ui.Survey;

public class McqSurveyFragment extends GestureSurveyFragment implements McqAnswerListener {
    public DefaultMcqAdapter adapter;
    public GridView gridView;

    @Override // McqAnswerListener
    public void onAnswerChanged(String answer) {
        // Taps that arrive before a question is set are dropped.
        Question currentQuestion = this.currentQuestion;
        if (currentQuestion == null) {
            return;
        }
        currentQuestion.setAnswer(answer);
        SurveyPageAdapter surveyPageAdapter = this.pageAdapter;
        if (surveyPageAdapter != null) {
            Question question = this.currentQuestion;
            // pageAdapter must be a SurveyPagerFragment; any other SurveyPageAdapter fails this
            // cast.
            SurveyPagerFragment surveyPagerFragment = (SurveyPagerFragment) surveyPageAdapter;
            Survey survey = surveyPagerFragment.survey;
            if (survey != null) {
                ArrayList arrayList = survey.questions;
                if (arrayList != null) {
                    // The stored question is found by id through indexOfQuestion and receives the
                    // answer already set on currentQuestion.
                    Question storedQuestion = (Question) arrayList.get(surveyPagerFragment.indexOfQuestion(question.id));
                    storedQuestion.setAnswer(question.answer);
                    surveyPagerFragment.setSubmitEnabled(true);
                }
            }
        }
    }

    @Override
    public void onViewReady(View view, Bundle bundle) {
        super.onViewReady(view, bundle);
        this.questionTextView = (TextView) view.findViewById(R.id.instabug_text_view_question);
        this.gridView = (GridView) view.findViewById(R.id.instabug_survey_mcq_grid_view);
        if (getActivity() != null) {
            TextView textView = this.questionTextView;
            // In landscape the question text is capped at three lines.
            if (textView != null && ProgressListener.isLandscape(getActivity())) {
                textView.setMaxLines(3);
            }
        }
    }

    @Override
    public final String getTitle() {
        String item;
        McqAdapter mcqAdapter = this.adapter;
        // With no adapter or no selection, a short toast asks for an answer and null is returned;
        // otherwise the selected option's text is returned.
        if ((mcqAdapter == null || mcqAdapter.selectedIndex == -1 ? null : mcqAdapter.getItem(mcqAdapter.selectedIndex)) == null) {
            if (getContext() != null) {
                Toast.makeText(getContext(), getString(R.string.instabug_str_error_survey_without_answer), 0).show();
            }
            return null;
        }
        McqAdapter mcqAdapter2 = this.adapter;
        int i = mcqAdapter2.selectedIndex;
        if (i == -1) {
            item = null;
        } else {
            item = mcqAdapter2.getItem(i);
        }
        return item;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.instabug_dialog_mcq_survey;
    }

    /**
     * The question comes from the arguments bundle under the key "question". Without arguments it
     * stays unset and onViewCreated builds nothing.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Retaining the instance keeps the adapter and its selection across configuration changes
        // such as rotation.
        setRetainInstance(true);
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            this.currentQuestion = (Question) bundle2.getSerializable("question");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        McqAdapter mcqAdapter;
        view.setFocusableInTouchMode(true);
        Question question = this.currentQuestion;
        // An adapter is built only when the question, the activity and the question text view all
        // exist; otherwise none is created here, and getTitle reports a missing answer.
        if (question != null && getActivity() != null) {
            TextView textView = this.questionTextView;
            if (textView != null) {
                String str = question.title;
                if (str != null) {
                    textView.setText(str);
                }
                DefaultMcqAdapter defaultMcqAdapter = new DefaultMcqAdapter(getActivity(), question, this);
                this.adapter = defaultMcqAdapter;
                GridView gridView = this.gridView;
                if (gridView != null) {
                    gridView.setAdapter(defaultMcqAdapter);
                }
                mcqAdapter = this.adapter;
                String str2 = question.answer;
                // Restores the saved answer case-insensitively, replacing the adapter's own exact
                // match: with answer "yes" and options "No" and "Yes", the loop stops at index 1
                // although the constructor's equals check found nothing. An empty answer skips the
                // loop.
                if (str2 != null && !str2.isEmpty()) {
                    int i = 0;
                    while (true) {
                        if (i >= mcqAdapter.getCount()) {
                            break;
                        } else if (str2.equalsIgnoreCase(mcqAdapter.getItem(i))) {
                            mcqAdapter.selectedIndex = i;
                            break;
                        } else {
                            i++;
                        }
                    }
                }
            }
        }
    }
}
