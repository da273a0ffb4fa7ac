/*
 * Runnable that moves the survey pager one step, chosen by mode and by the SurveyPagerFragment's
 * current survey and position. Mode 0 calls y unconditionally. Mode 1 and every other mode choose
 * between x and y from the layout direction, and they take the y branch only when the current
 * question has a non-empty answer.
 */
package survey.display;

import android.text.TextUtils;

import com.instabug.library.ui.custom.InstabugViewPager;
import ui.Question;
import app.util6.CoreHelpers;

public final class PagerScrollTask implements Runnable {

    public final int mode;
    public final InstabugViewPager viewPager;
    public final SurveyPagerFragment fragment;

    public PagerScrollTask(SurveyPagerFragment fragment, InstabugViewPager viewPager, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.viewPager = viewPager;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                viewPager.y();
                break;
            case 1: {
                // Mode 1: right-to-left calls y only for an answered question, and left-to-right
                // always calls x.
                if (fragment.currentSurvey != null && fragment.B() != null && viewPager != null) {
                    if (CoreHelpers.isRtlLayout(fragment.B())) {
                        // currentPosition indexes the survey's question list directly.
                        Question currentQuestion =
                                fragment.currentSurvey.questions.get(fragment.currentPosition);
                        if (currentQuestion.answer != null && !TextUtils.isEmpty(currentQuestion.answer)) {
                            viewPager.y();
                        }
                    } else {
                        viewPager.x();
                    }
                }
                break;
            }
            default: {
                if (fragment.currentSurvey != null && fragment.B() != null) {
                    // Any other mode mirrors mode 1: right-to-left always calls x. Left-to-right
                    // calls y only when answered, so an empty answer leaves the pager where it is.
                    if (CoreHelpers.isRtlLayout(fragment.B())) {
                        viewPager.x();
                    } else {
                        Question currentQuestion =
                                fragment.currentSurvey.questions.get(fragment.currentPosition);
                        if (currentQuestion.answer != null && !TextUtils.isEmpty(currentQuestion.answer)) {
                            viewPager.y();
                        }
                    }
                }
                break;
            }
        }
    }
}
