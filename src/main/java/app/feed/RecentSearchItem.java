/*
 * A feed entry for one past search term, printed, hashed and compared by that string alone, with
 * equals using Intrinsics.areEqual after checking the other object is a RecentSearchItem.
 */
package app.feed;

import app.kotlin.checks.Intrinsics;

public final class RecentSearchItem extends FeedItem {

    public final String searchTerm;

    public RecentSearchItem(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RecentSearchItem)) {
            return false;
        } else {
            RecentSearchItem item = (RecentSearchItem) other;
            if (!Intrinsics.areEqual(this.searchTerm, item.searchTerm)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // String.hashCode depends only on the characters; a null term throws NullPointerException
        // here.
        return this.searchTerm.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RecentSearchItem(searchTerm=");
        builder.append(this.searchTerm);
        builder.append(")");
        return builder.toString();
    }
}
