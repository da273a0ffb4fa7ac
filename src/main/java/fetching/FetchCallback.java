package fetching;

import java.util.List;

/** Told the result of a fetch: the items fetched, or the error that stopped it. */
public interface FetchCallback {
    void onFetched(List items);

    void onError(Throwable error);
}
