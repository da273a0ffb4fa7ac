/*
 * Runs a multiple-choice survey step: onCreate reads the survey from the arguments, onViewCreated
 * shows the empty view, enables the list and styles a fade overlay by color theme, and submitting
 * text stores it on the first question before showing the survey again.
 */
package app.survey2;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.q1_2;

import app.instabug.InstabugSdkHelper;

import base.BaseFragment;

import com.instabug.library.InstabugColorTheme;
import com.instabug.survey.R;
import com.instabug.survey.ui.SurveyActivity;

import ui.Survey;
import ui.SurveyQuestion;

/**
 * Fragment for the multiple-choice survey step. It relies on BaseFragment for emptyView, listView,
 * survey and showSurvey.
 */
public class SurveyMcqFragment extends BaseFragment {
    public static final int DEFAULT_POSITION = 0;
    public View fadeView;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        fadeView = findContentView(R.id.survey_mcq_fade);
        
        // With no host activity, setup stops here, after the fade view is looked up but before any
        // view is shown or styled.
        if (getActivity() == null) {
            return;
        }
        
        ((SurveyActivity) getActivity()).K(true);
        
        // Show empty view
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }

        // Setup list
        if (listView != null) {
            listView.setEnabled(true);
            listView.setVerticalScrollBarEnabled(false);
        }

        // Setup fade view
        if (fadeView == null) {
            return;
        }
        
        // Only the light theme gets the light drawable; every other color theme gets the dark one.
        if (InstabugSdkHelper.getColorTheme() == InstabugColorTheme.InstabugColorThemeLight) {
            fadeView.setBackgroundResource(R.drawable.ibg_survey_mcq_fade_light);
        } else {
            fadeView.setBackgroundResource(R.drawable.ibg_survey_mcq_fade_dark);
        }
        
        fadeView.setVisibility(View.VISIBLE);
        applyCloseButtonAccessibility(R.id.instabug_survey_mcq_grid_container);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, survey keeps its current value; with arguments lacking "survey",
            // it becomes null.
            this.survey = (Survey) getArguments().getSerializable("survey");
        }
    }

    @Override
    public final void setupScrollListener(View view, Bundle options) {
        super.setupScrollListener(view, options);
        // The scroll listener is attached only when a list view exists.
        if (listView == null) {
            return;
        }
        listView.setOnScrollListener(new q1_2(2, this));
    }

    @Override
    public final void submitTextAnswer(String answer) {
        // Does nothing when there is no survey or no questions; otherwise only the first question
        // receives the answer.
        if (this.survey != null && this.survey.questions != null && this.survey.questions.size() != 0) {
            ((SurveyQuestion) this.survey.questions.get(0)).setAnswer(answer);
            this.showSurvey(this.survey, false);
        }
    }
}
