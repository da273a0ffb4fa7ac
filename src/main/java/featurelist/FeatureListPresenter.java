package featurelist;

import apm.store.ResultWrapper;
import events.EventPoster;
import paging.PagedItems;

/**
 * The feature-request list's presenter: its view, and the paging state (the requests loaded so
 * far and whether another page follows) that each fetched page updates.
 */
public final class FeatureListPresenter extends EventPoster {
    public FeatureListView view;
    public final ResultWrapper pagingState = new ResultWrapper(0);

    public FeatureListPresenter(FeatureListView view) {
        super(view);
        this.view = view;
        this.pagingState.pagedList = new PagedItems();
        this.pagingState.hasNextPage = true;
    }

    /** How many requests are loaded so far. */
    public int getItemCount() {
        return ((PagedItems) this.pagingState.pagedList).items.size();
    }

    /** The request loaded at position. */
    public Object getItem(int position) {
        return ((PagedItems) this.pagingState.pagedList).items.get(position);
    }
}
