/*
 * Page-change listener that, on a scroll-state change, records the value as the fragment's current
 * position, selects that page for the survey and updates accessibility, in that order. When
 * ViewHelpers.w() holds, it also moves accessibility focus to the question text of the page
 * fragment at that index and sends a selection event.
 */
package survey.display;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import app.pager.OnPageChangeListener;
import ui.Survey;

import java.util.List;

import kotlin.collections.c0_2;

public final class SurveyPagerListener implements OnPageChangeListener {

    public final Survey survey;
    public final SurveyPagerFragment fragment;

    public SurveyPagerListener(SurveyPagerFragment fragment, Survey survey) {
        this.fragment = fragment;
        this.survey = survey;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset) { }

    @Override
    public final void onPageSelected(int position) { }

    @Override
    public final void onPageScrollStateChanged(int position) {
        // The position is stored before selectPage and updateAccessibility run.
        fragment.currentPosition = position;

        fragment.selectPage(position, survey);

        fragment.updateAccessibility(position);

        // The focus moves below run only when ViewHelpers.w() holds.
        if (!androidhelpers.ViewHelpers.w()) {
            return;
        }

        if (fragment.pagerHolder != null) {
            View currentQuestionTextView =
                    ((BaseSurveyFragment) ((List<?>) fragment.pagerHolder.fragments).get(position)).questionTextView;

            if (currentQuestionTextView != null) {
                final Bundle args = new Bundle();
                // Accessibility focus is placed on the question before the selected event is sent
                // from the same view.
                currentQuestionTextView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, args);
                currentQuestionTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
            }
        }
    }
}
