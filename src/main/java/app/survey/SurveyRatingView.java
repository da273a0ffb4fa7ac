/*
 * View contract for the rating survey: show either the feedback prompt or the store prompt, each
 * with a title and two button labels.
 */
package app.survey;

import toolbar.AnnouncementMvpView;

public interface SurveyRatingView extends AnnouncementMvpView {
    void showFeedbackRating(String title, String positiveText, String negativeText);

    void showStoreRating(String title, String positiveText, String negativeText);
}
