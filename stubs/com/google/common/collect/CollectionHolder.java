// Stands in for a library collection type the code names only in a cast helper that always throws (MediaCompatHelper.failCast); it has no members.
package com.google.common.collect;

public final class CollectionHolder {
    private CollectionHolder() {
    }
}
