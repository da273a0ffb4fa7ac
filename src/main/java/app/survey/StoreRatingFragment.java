/*
 * Rating screen that shows both prompts as DialogBuilder dialogs with no icon and cancelable set
 * to false. Each method does nothing without an activity. Otherwise it sets the title and the two
 * labels and attaches two RatingDialogClickListener instances, whose modes choose which
 * RatingPresenter action each button runs.
 */
package app.survey;

import androidx.fragment.app.FragmentActivity;

import dialogs.DialogBuilder;

public class StoreRatingFragment extends BaseSurveyFragment {
    /**
     * The listener reads this constant, but only its own mode decides the action.
     */
    public static final int DIALOG_ID = 0;

    @Override
    public final void showFeedbackRating(String title, String positiveText, String negativeText) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            DialogBuilder dialogBuilder = new DialogBuilder(activity);
            dialogBuilder.icon = null;
            dialogBuilder.title = title;
            dialogBuilder.cancelable = false;
            // On the feedback prompt, positive uses mode 0, which runs onSubmitRating, and
            // negative uses mode 1, which runs onFeedbackSubmitted.
            RatingDialogClickListener positiveListener = new RatingDialogClickListener(this, 0);
            dialogBuilder.positiveText = positiveText;
            dialogBuilder.positiveListener = positiveListener;
            RatingDialogClickListener negativeListener = new RatingDialogClickListener(this, 1);
            dialogBuilder.negativeText = negativeText;
            dialogBuilder.negativeListener = negativeListener;
            dialogBuilder.show();
        }
    }

    @Override
    public final void showStoreRating(String title, String positiveText, String negativeText) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            DialogBuilder dialogBuilder = new DialogBuilder(activity);
            dialogBuilder.icon = null;
            dialogBuilder.title = title;
            dialogBuilder.cancelable = false;
            // On the store prompt, positive uses mode 2, which runs onRedirectToStore, and
            // negative uses mode 3, which runs onPositiveAnswer.
            RatingDialogClickListener positiveListener = new RatingDialogClickListener(this, 2);
            dialogBuilder.positiveText = positiveText;
            dialogBuilder.positiveListener = positiveListener;
            RatingDialogClickListener negativeListener = new RatingDialogClickListener(this, 3);
            dialogBuilder.negativeText = negativeText;
            dialogBuilder.negativeListener = negativeListener;
            dialogBuilder.show();
        }
    }
}
