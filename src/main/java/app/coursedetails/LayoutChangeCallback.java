/*
 * Runs once at the next layout: it detaches itself first, then for kind 2 restores the refreshable
 * page's list top padding to the fragment's base value and lays out its content padding; other
 * kinds do nothing past the detach.
 */
package app.coursedetails;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The app's one-shot layout listeners (run once at the next layout), by kind; kind 2 lays out a refreshable page. */
public final class LayoutChangeCallback implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object owner;

    public LayoutChangeCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Detaching before setPadding keeps the layout that setPadding requests from calling this
        // listener again.
        view.removeOnLayoutChangeListener(this);
        if (kind == 2) {
            BaseRefreshFragment fragment = (BaseRefreshFragment) owner;
            RecyclerView recyclerView = fragment.getRecyclerView();
            // The refresh view is repositioned only when the top padding had drifted from
            // basePaddingTop, but adjustContentPadding runs on every kind 2 call.
            if (recyclerView.getPaddingTop() != fragment.basePaddingTop) {
                recyclerView.setPadding(recyclerView.getPaddingLeft(), fragment.basePaddingTop, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
                fragment.positionRefreshView();
            }
            fragment.adjustContentPadding();
        }
    }
}
