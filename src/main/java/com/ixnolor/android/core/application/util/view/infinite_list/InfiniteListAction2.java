/*
 * Packs several list callbacks into one class picked by id. target is cast to an
 * InfiniteListController for ids 0 and 1, and to an InfiniteAdapter for the rest. f is the entry
 * point: id 0 returns a Boolean and records the last visible position on the controller, while
 * other ids run execute and return Unit. Id 0 keeps state between calls through
 * lastVisiblePosition, so its answer depends on what the previous call saw.
 */
package com.ixnolor.android.core.application.util.view.infinite_list;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

/**
 * Actions of the infinite list: 0 checks the scroll position, 1 scrolls to the last item,
 * any other id asks the adapter for the next page.
 */
public final class InfiniteListAction2 extends qs.m_2 implements ps.a_2 {

    public final int id;
    public final Object target;

    public InfiniteListAction2(int id, Object target) {
        super(0);
        this.id = id;
        this.target = target;
    }

    public final void execute() {
        int id = this.id;
        Object target = this.target;
        switch (id) {
            case 1:
                {
                    InfiniteListController infiniteListController = (InfiniteListController) target;
                    RecyclerView.LayoutManager layoutManager = infiniteListController.recyclerView.getLayoutManager();
                    LinearLayoutManager linearLayoutManager;
                    if (layoutManager instanceof LinearLayoutManager) {
                        linearLayoutManager = (LinearLayoutManager) layoutManager;
                    } else {
                        linearLayoutManager = null;
                    }
                    if (linearLayoutManager != null) {
                        // Example: with 10 items, lastPosition is 9.
                        int lastPosition = linearLayoutManager.getItemCount() - 1;
                        View lastChild = linearLayoutManager.findViewByPosition(linearLayoutManager.findLastCompletelyVisibleItemPosition());
                        // Is -1 when no view is found. Once the list has at least one item, -1
                        // never equals lastPosition, so the scroll goes ahead.
                        int lastVisible = lastChild != null ? linearLayoutManager.getPosition(lastChild) : -1;
                        RecyclerView recyclerView = infiniteListController.recyclerView;
                        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
                        // Scroll unless an animation runs while the last item is already visible.
                        if ((itemAnimator == null || !itemAnimator.isRunning() ? 0 : 1) == 0 || lastVisible != lastPosition) {
                            recyclerView.smoothScrollToPosition(lastPosition);
                        }
                    }
                    return;
                }
            default:
                // The next page is requested only when the adapter's shouldLoadMore callback
                // answers false. Any Throwable from loadNextPage is caught and dropped.
                if (!(Boolean) ((InfiniteAdapter) target).shouldLoadMore.f()) {
                    try {
                        ((InfiniteAdapter) target).loadNextPage();
                    } catch (Throwable e) {
                    }
                }
                return;
        }
    }

    @Override
    public final Object f() {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                {
                    // True while the last visible position is unchanged or not yet the last item.
                    InfiniteListController infiniteListController = (InfiniteListController) this.target;
                    RecyclerView.LayoutManager layoutManager = infiniteListController.recyclerView.getLayoutManager();
                    LinearLayoutManager linearLayoutManager;
                    if (layoutManager instanceof LinearLayoutManager) {
                        linearLayoutManager = (LinearLayoutManager) layoutManager;
                    } else {
                        linearLayoutManager = null;
                    }
                    boolean z = false;
                    // Without a LinearLayoutManager the answer is false and no position is stored.
                    if (linearLayoutManager != null) {
                        // Example: starting from -1 with 20 items, a call that sees position 19
                        // returns false and stores 19. A later call still at 19 returns true, and
                        // so does any call whose last visible position is below 19.
                        int lastVisible = linearLayoutManager.findLastVisibleItemPosition();
                        if (lastVisible == infiniteListController.lastVisiblePosition || lastVisible < linearLayoutManager.getItemCount() - 1) {
                            z = true;
                        }
                        // Stored on every call, so the next call compares against it.
                        infiniteListController.lastVisiblePosition = lastVisible;
                    }
                    return z;
                }
            case 1:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }
}
