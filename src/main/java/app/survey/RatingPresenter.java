/*
 * Presenter for the rating survey screen. Its button actions answer the survey's first two
 * questions, then tell the view which prompt or follow-up to show or ask the view's controller to
 * dismiss the survey. The view is held through the inherited viewReference WeakReference, so each
 * action reads it again and skips UI work once it has been cleared. For inAppRating surveys the
 * constructor requests a Google Play review flow up front, handing this presenter to
 * SurveyFetchHandler. inAppReviewRequest starts null, and onSubmitRating launches the review only
 * when it is non-null.
 */
package app.survey;

import androidx.fragment.app.FragmentActivity;

import com.instabug.library.util.TimeUtils;
import com.instabug.survey.common.models.a$a;

import surveystate.StateEvent;
import surveymodels.UserInteraction;
import events.EventPoster;
import config.ConfigConstants;
import core.SurveyFetchHandler;
import executor.CallbackDispatcher;
import executor.ExecutorHolder;
import executor.MainThreadExecutor;
import executor.ResultListener;
import executor.ReviewTask;
import filters.ExceptionFilter;
import reviewinfo.ReviewToken;
import navigation.SurveyController;
import review.ReviewFlowListener;
import review.ReviewRequestListener;
import surveys.TaskBuffer;
import toolbar.BaseFragment;
import ui.Survey;
import ui.SurveyQuestion;
import app.util5.InstabugUtils;
import app.mask.WebViewUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class RatingPresenter extends EventPoster {
    /**
     * Survey whose questions get their answers set and whose state collects events; it is fixed at
     * construction.
     */
    public final Survey survey;
    /**
     * Review token for the in-app flow; while it is null, onSubmitRating dismisses the survey
     * without launching a review.
     */
    public ReviewToken inAppReviewRequest = null;

    public RatingPresenter(SurveyRatingView surveyRatingView, Survey survey) {
        super(surveyRatingView);
        this.survey = survey;
        // Only in-app rating surveys request a review here, and only when the view fragment is
        // attached to an activity.
        if (survey.inAppRating) {
            BaseFragment baseFragment = (BaseFragment) surveyRatingView;
            baseFragment.getClass();
            if (baseFragment.getActivity() != null) {
                FragmentActivity activity = baseFragment.getActivity();
                SurveyFetchHandler surveyFetchHandler = new SurveyFetchHandler(this);
                try {
                    ReviewTask reviewTask = WebViewUtils.getReviewManager(activity).requestReviewFlow();
                    // The success listener and the completion dispatcher each wrap a separate
                    // ReviewRequestListener around the same handler, and completion callbacks go
                    // through the main-thread executor.
                    reviewTask.addSuccessListener(new ReviewRequestListener(surveyFetchHandler));
                    ReviewRequestListener reviewRequestListener = new ReviewRequestListener(surveyFetchHandler);
                    MainThreadExecutor mainThreadExecutor = ExecutorHolder.mainExecutor;
                    CallbackDispatcher callbackDispatcher = new CallbackDispatcher(mainThreadExecutor, (ResultListener) reviewRequestListener);
                    reviewTask.task.addOnCompleteListener(callbackDispatcher);
                    reviewTask.execute();
                } catch (Exception e) {
                    android.support.v4.media.d_2.y(e, new StringBuilder("GooglePlay in-app review request failed due to error: "), "IBG-Surveys");
                }
            }
        }
    }

    /**
     * Runs for the feedback prompt's negative button. It sets the first question's answer to its
     * second option, then shows a follow-up question if the survey has one. Nothing happens if the
     * question list is null or empty, if question 0 is null, or if question 0 has fewer than two
     * options.
     */
    public final void onFeedbackSubmitted() {
        Survey survey = this.survey;
        ArrayList questions = survey.questions;
        if (questions != null && !questions.isEmpty()) {
            SurveyQuestion surveyQuestion = (SurveyQuestion) survey.questions.get(0);
            if (surveyQuestion != null) {
                ArrayList answers = surveyQuestion.answers;
                if (answers != null) {
                    int size = answers.size();
                    // The follow-up index defaults to 2. Worked example: a store survey [rating,
                    // store, follow-up] reads index 2, while an in-app survey [rating, follow-up]
                    // reads index 1 after the branch below.
                    int nextIndex = 2;
                    if (size >= 2) {
                        surveyQuestion.setAnswer((String) surveyQuestion.answers.get(1));
                        SurveyRatingView surveyRatingView = (SurveyRatingView) ((WeakReference) viewReference).get();
                        if (surveyRatingView != null) {
                            RealmObjectContext realmObjectContext = (RealmObjectContext) surveyRatingView;
                            SurveyQuestion nextQuestion;
                            if (survey.hasFollowUpQuestion()) {
                                ArrayList allQuestions;
                                // in-app review surveys have no store question, so the follow-up sits one slot earlier
                                if (survey.inAppRating) {
                                    allQuestions = survey.questions;
                                    nextIndex = 1;
                                } else {
                                    allQuestions = survey.questions;
                                }
                                nextQuestion = (SurveyQuestion) allQuestions.get(nextIndex);
                            } else {
                                nextQuestion = null;
                            }
                            // Navigation needs both a fragment manager and a follow-up question;
                            // without them the answer stays set and nothing is shown.
                            if (realmObjectContext.getFragmentManager() != null && nextQuestion != null) {
                                realmObjectContext.showSurveyQuestion(survey, nextQuestion);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs for the store prompt's negative button. It needs at least two questions, at least two
     * options on question 0 and a non-empty option list on question 1. It then sets question 1's
     * answer to the option at index 1 and dismisses the survey through the view's controller.
     */
    public final void onPositiveAnswer() {
        Survey survey = this.survey;
        List questions = survey.questions;
        if (questions != null && questions.size() >= 2) {
            ArrayList firstAnswers = ((SurveyQuestion) survey.questions.get(0)).answers;
            if (firstAnswers != null && firstAnswers.size() >= 2 && ((SurveyQuestion) survey.questions.get(1)).answers != null && ((SurveyQuestion) survey.questions.get(1)).answers.size() != 0) {
                ((SurveyQuestion) survey.questions.get(1)).setAnswer((String) ((SurveyQuestion) survey.questions.get(1)).answers.get(1));
                SurveyRatingView surveyRatingView = (SurveyRatingView) ((WeakReference) viewReference).get();
                if (surveyRatingView != null) {
                    ((SurveyController) ((RealmObjectContext) surveyRatingView).controller).dismissSurvey(survey);
                }
            }
        }
    }

    /**
     * Runs for the store prompt's positive button. It sets question 1's answer to its first
     * option, records a RATE event, and if the view is still present it redirects to the store and
     * dismisses the survey.
     */
    public final void onRedirectToStore() {
        Survey survey = this.survey;
        List questions = survey.questions;
        if (questions != null && questions.size() >= 2) {
            ArrayList firstAnswers = ((SurveyQuestion) survey.questions.get(0)).answers;
            if (firstAnswers != null && !firstAnswers.isEmpty()) {
                // Only this case exits early, when question 0 has options but question 1 has none.
                // With fewer than two questions, or no options on question 0, the answer is
                // skipped, but the event and the redirect still happen.
                if (((SurveyQuestion) survey.questions.get(1)).answers == null || ((SurveyQuestion) survey.questions.get(1)).answers.size() == 0) {
                    return;
                }
                ((SurveyQuestion) survey.questions.get(1)).setAnswer((String) ((SurveyQuestion) survey.questions.get(1)).answers.get(0));
            }
        }
        // The event takes the current time in seconds and the survey id from the survey's own
        // state. It is appended before the view is checked, so it is recorded even after the view
        // is gone.
        StateEvent surveyAction = new StateEvent(a$a.RATE, TimeUtils.currentTimeSeconds(), survey.state.surveyId);
        UserInteraction state = survey.state;
        state.events.add(surveyAction);
        SurveyRatingView surveyRatingView = (SurveyRatingView) ((WeakReference) viewReference).get();
        if (surveyRatingView != null) {
            RealmObjectContext realmObjectContext = (RealmObjectContext) surveyRatingView;
            // The redirect and the dismissal run only when B() on the view is non-null; that same
            // value is passed to ExceptionFilter.check.
            if (realmObjectContext.B() != null) {
                long currentTimeMillis = TimeUtils.currentTimeMillis();
                // The current time in milliseconds is passed to a background task named
                // "Instabug.willRedirectToStore", which is queued before the store check and the
                // dismissal.
                InstabugUtils.executeOnBackground(new com.instabug.library.d_2(currentTimeMillis), "Instabug.willRedirectToStore");
                ExceptionFilter.check(realmObjectContext.B());
                ((SurveyController) realmObjectContext.controller).dismissSurvey(survey);
            }
        }
    }

    /**
     * Runs for the feedback prompt's positive button. It first sets question 0's answer to its
     * first option if it has any. The next step depends on the store-rating setting: store surveys
     * show the store prompt, in-app surveys are dismissed and may launch the Google Play review,
     * and with the setting off the survey is simply dismissed.
     */
    public final void onSubmitRating() {
        Survey survey = this.survey;
        ArrayList firstAnswers = ((SurveyQuestion) survey.questions.get(0)).answers;
        if (firstAnswers != null && !firstAnswers.isEmpty()) {
            ((SurveyQuestion) survey.questions.get(0)).setAnswer((String) firstAnswers.get(0));
        }
        if (ConfigConstants.isStoreRatingEnabled()) {
            // A store survey needs a second question with at least two options. That question's
            // title and its first two options become the store prompt's title and its positive and
            // negative labels.
            if (!survey.inAppRating) {
                ArrayList questions = survey.questions;
                if (questions != null && questions.size() >= 2) {
                    SurveyQuestion storeQuestion = (SurveyQuestion) questions.get(1);
                    SurveyRatingView surveyRatingView = (SurveyRatingView) ((WeakReference) viewReference).get();
                    if (surveyRatingView != null && storeQuestion != null) {
                        ArrayList storeAnswers = storeQuestion.answers;
                        if (storeAnswers != null && storeAnswers.size() >= 2) {
                            surveyRatingView.showStoreRating(storeQuestion.title, (String) storeQuestion.answers.get(0), (String) storeQuestion.answers.get(1));
                        }
                    }
                }
            } else {
                // In-app surveys are dismissed first, and the view reference is then read again
                // before the review is launched with the stored token.
                SurveyRatingView surveyRatingView = (SurveyRatingView) ((WeakReference) viewReference).get();
                if (surveyRatingView != null && survey != null) {
                    ((SurveyController) ((RealmObjectContext) surveyRatingView).controller).dismissSurvey(survey);
                }
                SurveyRatingView reviewView = (SurveyRatingView) ((WeakReference) viewReference).get();
                if (reviewView != null && this.inAppReviewRequest != null) {
                    BaseFragment baseFragment = (BaseFragment) reviewView;
                    if (baseFragment.getActivity() != null) {
                        FragmentActivity activity = baseFragment.getActivity();
                        ReviewToken inAppReviewRequest = this.inAppReviewRequest;
                        TaskBuffer taskBuffer = new TaskBuffer(this);
                        try {
                            // The review is launched for the activity with the saved token. Its
                            // success and completion listeners each wrap a ReviewFlowListener
                            // around one TaskBuffer bound to this presenter, and completion goes
                            // through the main executor.
                            ReviewTask reviewTask = WebViewUtils.getReviewManager(activity).launchReview(activity, inAppReviewRequest);
                            reviewTask.addSuccessListener(new ReviewFlowListener(taskBuffer));
                            ReviewFlowListener reviewFlowListener = new ReviewFlowListener(taskBuffer);
                            MainThreadExecutor mainThreadExecutor = ExecutorHolder.mainExecutor;
                            CallbackDispatcher callbackDispatcher = new CallbackDispatcher(mainThreadExecutor, (ResultListener) reviewFlowListener);
                            reviewTask.task.addOnCompleteListener(callbackDispatcher);
                            reviewTask.execute();
                        } catch (Exception e) {
                            android.support.v4.media.d_2.y(e, new StringBuilder("GooglePlay in-app review request failed due to error: "), "IBG-Surveys");
                        }
                    }
                }
            }
        } else {
            // With store rating off, question 0's first option is set again and the survey is
            // dismissed; question 1 is left alone.
            List questions = survey.questions;
            if (questions != null && !questions.isEmpty()) {
                ArrayList answers = ((SurveyQuestion) questions.get(0)).answers;
                if (answers != null && !answers.isEmpty()) {
                    ((SurveyQuestion) questions.get(0)).setAnswer((String) answers.get(0));
                    SurveyRatingView surveyRatingView = (SurveyRatingView) ((WeakReference) viewReference).get();
                    if (surveyRatingView != null) {
                        ((SurveyController) ((RealmObjectContext) surveyRatingView).controller).dismissSurvey(survey);
                    }
                }
            }
        }
    }
}
