/*
 * Wraps one SharedFileViewModel as a feed entry; toString prints it, hashCode takes its hash, and
 * equals checks the other object is a SharedFileItem before comparing the two view models with
 * Intrinsics.areEqual.
 */
package app.feed;

import app.course.files.SharedFileViewModel;
import app.kotlin.checks.Intrinsics;

public final class SharedFileItem extends FeedItem {

    public final SharedFileViewModel sharedFile;

    public SharedFileItem(SharedFileViewModel sharedFile) {
        this.sharedFile = sharedFile;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SharedFileItem(sharedFile=");
        builder.append(this.sharedFile);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // No null check here: a null sharedFile makes hashCode throw NullPointerException.
        return this.sharedFile.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SharedFileItem)) {
            return false;
        } else {
            SharedFileItem item = (SharedFileItem) other;
            if (!Intrinsics.areEqual(this.sharedFile, item.sharedFile)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
