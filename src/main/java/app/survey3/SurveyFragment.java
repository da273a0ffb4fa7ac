/*
 * A rating-question fragment tied to one survey. onCreate reads the serialized survey from its
 * arguments. onViewCreated marks the SurveyActivity, shows the container and reselects the stored
 * view. onAnswerSelected writes the rating as text into the first question and passes the survey
 * on.
 */
package app.survey3;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.survey.RatingQuestionFragment;

import com.instabug.survey.ui.SurveyActivity;

import ui.Question;
import ui.Survey;

public class SurveyFragment extends RatingQuestionFragment {
    public static final int INITIAL_PAGE_INDEX = 0;

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When detached, the rest is skipped; otherwise the activity must be a SurveyActivity or
        // the cast throws.
        if (getActivity() == null) return;

        ((SurveyActivity) getActivity()).K(true);
        if (containerView != null) {
            containerView.setVisibility(View.VISIBLE);
        }
        if (selectedView != null) {
            selectView(selectedView.getId());
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // Without arguments, survey keeps whatever value it already had.
        if (bundle != null) {
            survey = (Survey) bundle.getSerializable("survey");
        }
    }

    @Override
    public final void onAnswerSelected(int npsRating) {
        // A null survey, null questions or an empty list records nothing. A rating of 9 is stored
        // as "9".
        if (survey != null
                && survey.questions != null
                && survey.questions.size() > 0) {
            ((Question) survey.questions.get(INITIAL_PAGE_INDEX))
                    .setAnswer(String.valueOf(npsRating));
            onSurveyUpdated(survey, false);
        }
    }

    @Override
    public final void onActivityCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onActivityCreated(view, savedInstanceState);
    }
}
