/*
 * An RxJava consumer that forwards each FeedItem it receives into the fragment's clearSubject. Its
 * three type branches, in both accept and handle, do the same work, so the type never changes the
 * result. An item that is not a FeedItem fails the cast.
 */
package search;

import app.feed.FeedItem;
import app.unifiedsearch.UnifiedSearchFragment;
import io.reactivex.rxjava3.functions.Consumer;

public final class SearchResultConsumer implements Consumer<Object> {
    public final int type;
    public final UnifiedSearchFragment fragment;

    public SearchResultConsumer(UnifiedSearchFragment unifiedSearchFragment, int i6) {
        this.type = i6;
        this.fragment = unifiedSearchFragment;
    }

    public final void handle(FeedItem feedItem) {
        int i6 = this.type;
        UnifiedSearchFragment unifiedSearchFragment = this.fragment;
        switch (i6) {
            case 0:
                kr.c_2.o(feedItem, "it");
                unifiedSearchFragment.clearSubject.onNext(feedItem);
                return;
            case 1:
                kr.c_2.o(feedItem, "it");
                unifiedSearchFragment.clearSubject.onNext(feedItem);
                return;
            default:
                kr.c_2.o(feedItem, "it");
                unifiedSearchFragment.clearSubject.onNext(feedItem);
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                handle((FeedItem) obj);
                return;
            case 1:
                handle((FeedItem) obj);
                return;
            default:
                handle((FeedItem) obj);
                return;
        }
    }
}
