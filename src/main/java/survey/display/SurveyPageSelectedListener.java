/*
 * Page-change listener that, when the pager reports a scroll-state change, treats the value as an
 * index into the owner's pages. If that page is a rate-us page, it fills the page's title and text
 * with the survey's thanks strings. The scroll and selection callbacks are empty.
 */
package survey.display;

import androidx.fragment.app.Fragment;

import com.instabug.survey.R;
import app.pager.OnPageChangeListener;
import app.survey.ui.RateUsFragmentBase;

public final class SurveyPageSelectedListener implements OnPageChangeListener {

    public final SurveyPagerFragment owner;

    public SurveyPageSelectedListener(SurveyPagerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset) { }

    @Override
    public final void onPageSelected(int position) { }

    @Override
    public final void onPageScrollStateChanged(int position) {
        // The callback argument is used as an index into owner.pages, not as a scroll state
        // constant.
        Fragment selectedFragment = owner.pages.get(position);

        if (selectedFragment instanceof RateUsFragmentBase) {
            RateUsFragmentBase fragment = (RateUsFragmentBase) selectedFragment;

            // The texts are filled only when the survey, the question text view and the current
            // question are all set.
            if (fragment.survey != null
                    && fragment.questionTextView != null
                    && fragment.currentQuestion != null) {

                // Without a custom thanks title, the built-in thanks title resource is shown.
                if (fragment.survey.getThanksTitle() != null) {
                    if (fragment.titleText != null) {
                        fragment.titleText.setText(fragment.survey.getThanksTitle());
                    }
                } else {
                    if (fragment.titleText != null) {
                        fragment.titleText.setText(R.string.instabug_custom_survey_thanks_title);
                    }
                }

                // The subtitle falls back to the question title; when both are null the text is
                // left unchanged.
                if (fragment.survey.getThanksSubtitle() != null) {
                    fragment.questionTextView.setText(fragment.survey.getThanksSubtitle());
                } else if (fragment.currentQuestion.title != null) {
                    fragment.questionTextView.setText(fragment.currentQuestion.title);
                }
            }
        }
    }
}
