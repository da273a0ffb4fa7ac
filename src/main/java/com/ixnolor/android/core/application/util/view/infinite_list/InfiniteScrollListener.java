package com.ixnolor.android.core.application.util.view.infinite_list;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Watches the users list scroll: each scroll asks the adapter for the next page, which it loads only
 * when the end of the list has newly come into view (InfiniteListAction2's load step).
 */
public final class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    public final InfiniteAdapter adapter;
    public final RecyclerView recyclerView;

    public InfiniteScrollListener(InfiniteAdapter adapter, RecyclerView recyclerView) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        new InfiniteListAction2(2, adapter).execute();
    }
}
