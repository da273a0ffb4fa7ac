/*
 * Base for list screens with pull-to-refresh; subclasses supply the RecyclerView and the
 * SwipeRefreshLayout. When the view is created it installs a vertical linear layout, applies
 * basePaddingTop and places the spinner. On start it attaches a scroll listener and an
 * AdapterObserver, and once the view has been laid out it calls adjustContentPadding; both are
 * detached in onDestroyView. adjustContentPadding is also called by the observer on data changes.
 * It adds bottom padding when the content is shorter than the parent, so item 0 can still be
 * scrolled to triggerOffset, and caches the result per parent height and item count.
 */
package app.coursedetails;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.base2.BaseFragment;

import functions.ErrorMapper;

import app.support.util.SupportHelpers;

import app.kotlin.checks.Intrinsics;


import kotlin.LazyThreadSafetyMode;

import app.navigation3.DependencyProvider;

import androidx.core.view.ViewCompat;

public abstract class BaseRefreshFragment extends BaseFragment implements AssignmentFragment {
    public ErrorMapper attachCallback;
    public final AdapterObserver dataObserver;
    public boolean hasBottomPadding;
    /**
     * Together with lastViewHeight and lastItemCount, this caches the last computed padding and
     * the parent height and item count it was computed for; -1 in any of them forces a new
     * computation.
     */
    public int lastBottomPadding;
    public int lastItemCount;
    public int lastViewHeight;
    public final ScrollListenerImpl scrollListener;
    public ErrorMapper refreshCallback;
    /**
     * A negative value disables adjustContentPadding entirely; zero skips measuring the content,
     * so a new computation yields no padding.
     */
    public int triggerOffset = -1;
    public int extraScrollOffset = 0;
    public int basePaddingTop = 0;

    public BaseRefreshFragment(int rootViewRes) {
        super(rootViewRes);
        SupportHelpers.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider(this, 7));
        this.lastBottomPadding = -1;
        this.lastViewHeight = -1;
        this.lastItemCount = -1;
        this.dataObserver = new AdapterObserver(this);
        this.scrollListener = new ScrollListenerImpl(1, this);
    }

    /**
     * Subclasses may return a top offset for the spinner; null makes positionRefreshView use the
     * list's top padding instead.
     */
    public Integer getCustomTopOffset() {
        return null;
    }

    public abstract RecyclerView getRecyclerView();

    public abstract SwipeRefreshLayout getSwipeRefreshLayout();

    // Places the refresh spinner relative to the list's top offset.
    public final void positionRefreshView() {
        // The spinner's current start-to-end travel, so the new start lies that distance above the
        // top offset.
        int progressViewEndOffset = getSwipeRefreshLayout().getProgressViewEndOffset() - getSwipeRefreshLayout().getProgressViewStartOffset();
        Integer topOffset = getCustomTopOffset();
        if (topOffset == null) {
            topOffset = Integer.valueOf(getRecyclerView().getPaddingTop());
        }
        int intValue = topOffset.intValue();
        SwipeRefreshLayout swipeRefreshLayout = getSwipeRefreshLayout();
        // E.g. a top offset of 200 and a gap of 64 give a start of 136 and an end of 200 + 28 =
        // 228. The layout resets to the new offsets and refreshing is then forced off.
        swipeRefreshLayout.setProgressViewOffset(false, intValue - progressViewEndOffset, intValue + ((int) (intValue * 0.14d)));
    }

    // Pads the list at the bottom so that short content can still scroll to the trigger offset.
    public final void adjustContentPadding() {
        int paddingTop;
        int cachedHeight;
        int cachedCount;
        int scrollRange;
        int offset = this.triggerOffset;
        int currentCount = 0;
        // Without a trigger offset there is no target position, so the padding is left as it is.
        if (offset < 0) {
            return;
        }
        // The parent's height stands for the viewport; it is 0 when the parent is not a View.
        ViewParent parent = getRecyclerView().getParent();
        int parentHeight = 0;
        View view = parent instanceof View ? (View) parent : null;
        if (view != null) {
            parentHeight = view.getHeight();
        }
        Adapter adapter = getRecyclerView().getAdapter();
        int itemCount = 0;
        if (adapter != null) {
            itemCount = adapter.getItemCount();
        }
        int bottomPadding = this.lastBottomPadding;
        // The cached padding is reused only while it, the parent height and the item count are all
        // known and unchanged; otherwise it is computed again.
        if (bottomPadding <= -1 || (cachedHeight = this.lastViewHeight) <= -1 || cachedHeight != parentHeight || (cachedCount = this.lastItemCount) <= -1 || cachedCount != itemCount) {
            if (offset > 0) {
                scrollRange = getRecyclerView().computeVerticalScrollRange();
            } else {
                scrollRange = -1;
            }
            // With no measurable content, from offset 0 or an empty scroll range, the padding is 0
            // and the cache stays as it was, so the next call measures again.
            if (scrollRange <= 0) {
                bottomPadding = 0;
            } else {
                this.lastViewHeight = parentHeight;
                this.lastItemCount = itemCount;
                // E.g. a parent of 1000, a scroll range of 700 and an extraScrollOffset of 50 give
                // 250 pixels of padding; content taller than the parent yields a negative value,
                // which is treated as no padding.
                bottomPadding = (parentHeight - getRecyclerView().computeVerticalScrollRange()) - this.extraScrollOffset;
                this.lastBottomPadding = bottomPadding;
            }
        }
        boolean padded = true;
        if (bottomPadding <= 0) {
            padded = false;
        }
        this.hasBottomPadding = padded;
        if (bottomPadding > 0) {
            if (getRecyclerView().getPaddingBottom() != bottomPadding) {
                getRecyclerView().setPadding(getRecyclerView().getPaddingLeft(), getRecyclerView().getPaddingTop(), getRecyclerView().getPaddingRight(), bottomPadding);
            }
        } else {
            // When height and count were just recorded, this cached 0 is reused until either of
            // them changes.
            this.lastBottomPadding = 0;
            if (getRecyclerView().getPaddingBottom() != 0) {
                getRecyclerView().setPadding(getRecyclerView().getPaddingLeft(), getRecyclerView().getPaddingTop(), getRecyclerView().getPaddingRight(), 0);
            }
        }
        Adapter currentAdapter = getRecyclerView().getAdapter();
        if (currentAdapter != null) {
            currentCount = currentAdapter.getItemCount();
        }
        // An empty list has nothing to scroll into place.
        if (currentCount == 0) {
            return;
        }
        LayoutManager layoutManager = getRecyclerView().getLayoutManager();
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        // Only a LinearLayoutManager offers the offset scroll below; other layout managers stop
        // here.
        if (linearLayoutManager == null) {
            return;
        }
        int topPadding = 0;
        // When padded, item 0 is always scrolled to the trigger offset. Without padding it is only
        // pulled up when its top lies below triggerOffset, and it is never pushed down.
        if (this.hasBottomPadding) {
            topPadding = getRecyclerView().getPaddingTop();
        } else {
            View firstView = linearLayoutManager.findViewByPosition(0);
            if (firstView != null && firstView.getY() > this.triggerOffset) {
                paddingTop = getRecyclerView().getPaddingTop();
                // E.g. a top padding of 200 and a triggerOffset of 120 give an offset of -80.
                linearLayoutManager.scrollToPositionWithOffset(0, -(paddingTop - this.triggerOffset));
            }
            return;
        }
        paddingTop = topPadding;
        linearLayoutManager.scrollToPositionWithOffset(0, -(paddingTop - this.triggerOffset));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RecyclerView recyclerView = getRecyclerView();
        recyclerView.removeOnScrollListener(this.scrollListener);
        // Any throw from unregistering, such as for an observer that was never registered, is
        // ignored.
        try {
            Adapter adapter = getRecyclerView().getAdapter();
            if (adapter != null) {
                adapter.unregisterAdapterDataObserver(this.dataObserver);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Removing the listener first keeps repeated starts from adding the same scroll listener
        // twice.
        getRecyclerView().removeOnScrollListener(this.scrollListener);
        getRecyclerView().addOnScrollListener(this.scrollListener);
        // Nothing in this class unregisters the observer on stop, so registering again on a later
        // start throws, and the catch absorbs that.
        try {
            Adapter adapter = getRecyclerView().getAdapter();
            if (adapter != null) {
                adapter.registerAdapterDataObserver(this.dataObserver);
            }
        } catch (Throwable ignored) {
        }
        View fragmentView = getView();
        if (fragmentView != null) {
            // Sizes are only valid once the view has been laid out and no layout is pending;
            // otherwise the work is deferred to a layout-change callback.
            if (ViewCompat.isLaidOut(fragmentView) && !fragmentView.isLayoutRequested()) {
                // basePaddingTop is restored only when it differs, and the spinner is moved to
                // match.
                if (getRecyclerView().getPaddingTop() != this.basePaddingTop) {
                    RecyclerView recyclerView = getRecyclerView();
                    recyclerView.setPadding(recyclerView.getPaddingLeft(), this.basePaddingTop, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
                    positionRefreshView();
                }
                adjustContentPadding();
                return;
            }
            fragmentView.addOnLayoutChangeListener(new LayoutChangeCallback(2, this));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = getRecyclerView();
        // Any previous layout manager is replaced with a vertical LinearLayoutManager, which
        // adjustContentPadding relies on.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        applyInsets(recyclerView, null);
        recyclerView.setPadding(recyclerView.getPaddingLeft(), this.basePaddingTop, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
        positionRefreshView();
        // The optional attachCallback receives this fragment after setup is done.
        ErrorMapper errorMapper = this.attachCallback;
        if (errorMapper != null) {
            errorMapper.invoke(this);
        }
    }
}
