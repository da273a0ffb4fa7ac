package fetching;

import java.util.List;

/**
 * Told the result of a fetch: the items fetched, or the error that stopped it. A paged list's
 * fetch (tasks2.DispatchRunnable kind 1) also carries whether it refreshes the list, the list's
 * paging state and the presenter whose view shows it.
 */
public abstract class FetchCallback {
    public boolean isRefresh;
    public Object pagingState;
    public Object presenter;

    public abstract void onFetched(List items);

    public abstract void onError(Throwable error);
}
