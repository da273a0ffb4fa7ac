/*
 * Shows the survey's two rating prompts through s_2 with custom layouts. Each method does nothing
 * when the fragment has no activity. Otherwise it creates an s_2 for the activity and assigns the
 * layout resource, the title and the two button labels to its fields. It then sets a handler built
 * from 29 and this fragment, and calls a().
 */
package app.survey;

import androidx.appcompat.widget.m_2;
import androidx.appcompat.widget.s_2;
import androidx.fragment.app.FragmentActivity;

import app.dispatch3.TypedHandler;

import com.instabug.survey.R;

public class AppRatingFragment extends BaseSurveyFragment {
    @Override
    public final void showFeedbackRating(String title, String positiveText, String negativeText) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            s_2 ratingDialog = new s_2(activity);
            ratingDialog.b = R.layout.instabug_custom_app_rating_feedback;
            ratingDialog.d = title;
            // In both methods the positive label goes to f_3 and the negative label to e_3.
            ratingDialog.f_3 = positiveText;
            ratingDialog.e_3 = negativeText;
            // The feedback prompt gets a TypedHandler, while the store prompt below gets an m_2;
            // both are built from the same 29 and this fragment.
            ratingDialog.g = new TypedHandler(29, this);
            ratingDialog.a();
        }
    }

    @Override
    public final void showStoreRating(String title, String positiveText, String negativeText) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            s_2 ratingDialog = new s_2(activity);
            ratingDialog.b = R.layout.instabug_custom_store_rating;
            ratingDialog.d = title;
            ratingDialog.f_3 = positiveText;
            ratingDialog.e_3 = negativeText;
            ratingDialog.g = new m_2(29, this);
            ratingDialog.a();
        }
    }
}
