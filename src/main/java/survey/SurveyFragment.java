/*
 * Shows a survey passed in the fragment arguments under "survey". onCreate loads the survey before
 * onViewCreated wires click handling on the base class's views and shows the survey when it is
 * eligible. Later taps on the answer field show the survey again, and other taps go to the base
 * class.
 */
package survey;

import android.os.Bundle;
import android.view.View;

import com.instabug.survey.R;
import com.instabug.survey.ui.SurveyActivity;

import app.survey4.BaseSurveyFragment;

import ui.Survey;

public class SurveyFragment extends BaseSurveyFragment {

    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final void onViewCreated( View view,  Bundle previousState) {
        super.onViewCreated(view, previousState);

        if (getActivity() != null && getActivity() instanceof SurveyActivity) {
            ((SurveyActivity) getActivity()).K(true);
        }

        View contentView = this.contentView;
        View actionButton = this.actionButton;
        // Without both views, nothing is wired, no progress is shown and no view id is set.
        if (actionButton == null || contentView == null) {
            return;
        }

        // The content view is made non-focusable and its clicks are routed to this fragment's
        // onClick.
        contentView.setFocusable(false);
        actionButton.setOnClickListener(this);
        contentView.setOnClickListener(this);
        setViewId(contentView.getId());

        View progressView = this.progressView;
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
        Survey survey = this.survey;
        // A missing or ineligible survey leaves only the progress view visible.
        if (survey == null || !survey.isEligible()) {
            return;
        }
        showSurvey(this.survey,  true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            survey = (Survey) arguments.getSerializable("survey");
        }
    }

    @Override
    public final void onClick( View view) {
        // Taps are ignored entirely, including base handling, until a survey is loaded.
        if (this.survey == null) {
            return;
        }
        if (view.getId() == R.id.instabug_edit_text_answer) {
            showSurvey(this.survey, true);
        } else {
            super.onClick(view);
        }
    }
}
