/*
 * Feed entry holding one unit search result; equality, hash and text form all come from that
 * single result, and an item of any other FeedItem type never equals a UnitItem because of the
 * instanceof test.
 */
package app.feed;

import app.kotlin.checks.Intrinsics;
import app.unifiedsearch.UnitSearchResult;

public final class UnitItem extends FeedItem {

    public final UnitSearchResult result;

    public UnitItem(UnitSearchResult result) {
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UnitItem)) {
            return false;
        } else {
            UnitItem item = (UnitItem) other;
            if (!Intrinsics.areEqual(this.result, item.result)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Dereferences result directly, so a null result throws NullPointerException.
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("UnitItem(result=");
        builder.append(this.result);
        builder.append(")");
        return builder.toString();
    }
}
