package app.survey;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import navigation.SurveyController;
import toolbar.BaseFragment;
import ui.Survey;
import ui.SurveyQuestion;

/**
 * The base of the app-rating survey's screens (AppRatingFragment and StoreRatingFragment, through BaseSurveyFragment):
 * the survey they rate (the arguments' "survey"), its RatingPresenter, the survey host that closes the survey
 * (controller) and the page of a follow-up question. Written from the calls of its subclasses and of RatingPresenter.
 */
public abstract class RealmObjectContext extends BaseFragment implements SurveyRatingView {
    public Survey survey;
    /** The survey host (SurveyController) the screen is shown in, or null in another activity. */
    public Object controller;

    /** Shows the survey's page of the question that follows the rating. */
    public abstract void showSurveyQuestion(Survey survey, SurveyQuestion surveyQuestion);

    /** The screen's context, as RatingPresenter names it. */
    public final Context B() {
        return getContext();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            survey = (Survey) getArguments().getSerializable("survey");
        }
        if (survey != null) {
            presenter = new RatingPresenter(this, survey);
        }
    }

    @Override
    public int getLayoutResId() {
        return com.instabug.survey.R.layout.instabug_rating_survey;
    }

    /** The rating question comes first (guess): its title, with its first two answers as the dialog's buttons. */
    @Override
    public void onViewReady(View view, Bundle bundle) {
        if (getActivity() instanceof SurveyController) {
            controller = getActivity();
        }
        if (bundle != null || survey == null || survey.questions.isEmpty()) {
            return;
        }
        SurveyQuestion rating = (SurveyQuestion) survey.questions.get(0);
        if (rating.answers != null && rating.answers.size() >= 2) {
            showFeedbackRating(rating.title, rating.answers.get(0), rating.answers.get(1));
        }
    }
}
