// Stands in for a merged scroll listener under an obfuscated library name; only kind 2 is created
// (by the multiple-choice survey page, app.survey2.SurveyMcqFragment), handing on to AbsListView's
// OnScrollListener.
package androidx.appcompat.widget;

import android.view.View;
import android.widget.AbsListView;

import app.survey2.SurveyMcqFragment;

public final class q1_2 implements AbsListView.OnScrollListener {
    public final int kind;
    public final Object target;

    public q1_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /**
     * Kind 2: the fade at the bottom of the options shows while rows are left below the last one
     * fully on screen and hides once the list is scrolled to its end.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (kind != 2) {
            return;
        }
        View fadeView = ((SurveyMcqFragment) target).fadeView;
        if (fadeView == null) {
            return;
        }
        boolean atEnd = firstVisibleItem + visibleItemCount >= totalItemCount && !view.canScrollVertically(1);
        fadeView.setVisibility(atEnd ? View.GONE : View.VISIBLE);
    }
}
