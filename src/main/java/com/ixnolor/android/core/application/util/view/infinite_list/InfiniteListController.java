/*
 * Turns a RecyclerView into the paged user list. The constructor installs a LinearLayoutManager,
 * the adapter and an InfiniteScrollListener, and switches off change animations where the animator
 * allows it. The adapter comes from lazyAdapter, set up from a HubTask holding the owner, the
 * disposable and this controller. Both reset and clear put the adapter back to Idle; reset also
 * empties every row and requests a load, while clear only strips a trailing loader or try-again
 * row.
 */
package com.ixnolor.android.core.application.util.view.infinite_list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.domain.users.OwnerHolder;
import app.diagnostics2.LogImpl;
import app.background.HubTask;

public final class InfiniteListController {

    public final RecyclerView recyclerView;
    public final int pageSize;
    public final es.l_2 lazyAdapter;
    public int lastVisiblePosition;

    public InfiniteListController(RecyclerView recyclerView, OwnerHolder ownerHolder, io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable) {
        kr.c_2.o(compositeDisposable, "disposable");
        this.recyclerView = recyclerView;
        this.pageSize = 50;
        HubTask adapterInitializer = new HubTask(9, ownerHolder, compositeDisposable, this);
        this.lazyAdapter = new es.l_2(adapterInitializer);
        // -1 matches no item, so the first id 0 check in InfiniteListAction2 never counts as an
        // unchanged position.
        this.lastVisiblePosition = -1;
        recyclerView.getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(getAdapter());
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // With change animations off, notifyItemChanged from updateLastSection rebinds the row in
        // place without a crossfade.
        if (itemAnimator instanceof androidx.recyclerview.widget.SimpleItemAnimator) {
            ((androidx.recyclerview.widget.SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        recyclerView.addOnScrollListener(new InfiniteScrollListener(getAdapter(), recyclerView));
    }

    public final void clear() {
        InfiniteAdapter infiniteAdapter = getAdapter();
        // State goes to Idle first. User and section rows stay, and only a loader or try-again row
        // at the tail is removed.
        infiniteAdapter.state = DataSourceState.Idle;
        infiniteAdapter.removeLoader();
        infiniteAdapter.removeTryAgain();
        ((LogImpl) infiniteAdapter.getLogger()).logDebug("InfiniteAdapter -> CLEAR", null);
    }

    /** Lets the list go with its view: the adapter is detached, and a new view gets a new controller. */
    public final void release() {
        this.recyclerView.setAdapter(null);
    }

    public final InfiniteAdapter getAdapter() {
        return (InfiniteAdapter) this.lazyAdapter.getValue();
    }

    /**
     * Drops all items and starts loading from the beginning.
     */
    public final void reset() {
        // Cleared so the scroll check starts over on the emptied list.
        this.lastVisiblePosition = -1;
        InfiniteAdapter infiniteAdapter = getAdapter();
        infiniteAdapter.state = DataSourceState.Idle;
        infiniteAdapter.items.clear();
        infiniteAdapter.e();
        ((LogImpl) infiniteAdapter.getLogger()).logDebug("InfiniteAdapter -> RESET", null);
        getAdapter().requestLoadMore(false);
    }
}
