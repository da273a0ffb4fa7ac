/*
 * Click listener for a recent-search row that forwards its item to one of the
 * RecentSearchAdapter's two subjects, chosen by kind.
 */
package app.unifiedsearch;

import android.view.View;

import app.feed.RecentSearchItem;

public final class SearchClickListener implements View.OnClickListener {

    /**
     * RecentSearchAdapter creates kind 0 for the row and kind 1 for the clear button; any nonzero
     * kind behaves like 1.
     */
    public final int kind;

    public final RecentSearchAdapter adapter;

    public final RecentSearchItem item;

    public SearchClickListener(RecentSearchAdapter adapter, RecentSearchItem item, int kind) {

        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int itemId = kind;
        RecentSearchItem item = this.item;
        RecentSearchAdapter adapter = this.adapter;
        // Kind 0 is a click on the row, any other kind a click on its clear button.
        switch (itemId) {
            case 0:
                adapter.queryClicks.onNext(item);
                return;

            default:
                adapter.clearClicks.onNext(item);
        }
    }
}
