/*
 * Watches a RecyclerView adapter for a BaseRefreshFragment and asks the host to recompute its
 * bottom padding when the list changes. Inserts, removals and range changes without a payload
 * always refresh. A full change or a payload change refreshes only when the item count differs
 * from the last remembered one.
 */
package app.coursedetails;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver;

public final class AdapterObserver extends AdapterDataObserver {
    public final BaseRefreshFragment host;
    /**
     * -1 means no count has been seen yet, so the first check refreshes unless the current count
     * also reads as -1.
     */
    public int lastCount = -1;

    public AdapterObserver(BaseRefreshFragment baseRefreshFragment) {
        this.host = baseRefreshFragment;
    }

    /**
     * Yields -1 when there is no adapter or reading it throws, so a detached list matches the
     * initial lastCount and does not trigger a refresh.
     */
    public final int getCurrentCount() {
        Integer num = null;
        try {
            Adapter adapter = this.host.getRecyclerView().getAdapter();
            if (adapter != null) {
                num = Integer.valueOf(adapter.getItemCount());
            } else {
                num = null;
            }
        } catch (Throwable ignored) {
        }
        return num != null ? num.intValue() : -1;
    }

    public final void checkCount() {
        if (this.lastCount != getCurrentCount()) {
            refresh();
        }
    }

    // Remembers the new item count and lets the host re-evaluate its padding.
    public final void refresh() {
        this.lastCount = getCurrentCount();
        this.host.adjustContentPadding();
    }

    @Override
    public final void onChanged() {
        checkCount();
    }

    @Override
    public final void onItemRangeChanged(int i, int i2, Object obj) {
        checkCount();
        if (this.lastCount != getCurrentCount()) {
            refresh();
        }
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        refresh();
    }

    @Override
    public final void onItemRangeRemoved(int i, int i2) {
        refresh();
    }

    @Override
    public final void onItemRangeChanged(int i, int i2) {
        refresh();
    }
}
