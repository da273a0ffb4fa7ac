/*
 * Value pair of a feed item and its AvailabilityState, compared and hashed by both fields. Both
 * constructor arguments go to kr.c_2.o, and hashCode calls hashCode on each field.
 */
package app.unifiedsearch;

import app.feed.FeedItem;
import app.unit.model.AvailabilityState;

public final class ShowItem {
    public final AvailabilityState status;
    public final FeedItem item;

    public ShowItem(AvailabilityState status, FeedItem item) {
        kr.c_2.o(status, "status");
        kr.c_2.o(item, "item");
        this.status = status;
        this.item = item;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowItem)) {
            return false;
        }
        ShowItem showItem = (ShowItem) other;
        if (!kr.c_2.f(this.status, showItem.status)) {
            return false;
        }
        if (!kr.c_2.f(this.item, showItem.item)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a status hash of 2 and an item hash of 5 give 2 * 31 + 5 = 67; swapping those
        // values gives 157.
        return this.item.hashCode() + (this.status.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ShowItem(status=" + this.status + ", item=" + this.item + ')';
    }
}
