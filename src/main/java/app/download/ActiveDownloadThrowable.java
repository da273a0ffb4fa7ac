/*
 * Wraps a download error value so it can be thrown as a Throwable. Equality and hashing depend
 * only on that wrapped error, so two instances holding equal errors compare equal.
 */
package app.download;

import app.kotlin.checks.Intrinsics;

import coroutines.CoroutineUtils;

public final class ActiveDownloadThrowable extends Throwable {
    public final CoroutineUtils error;

    public ActiveDownloadThrowable(CoroutineUtils coroutineUtils) {
        this.error = coroutineUtils;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActiveDownloadThrowable(error=");
        builder.append(this.error);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // The error must be non-null here, or this throws NullPointerException; equals compares
        // nothing else, so the two stay consistent.
        return this.error.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveDownloadThrowable)) {
            return false;
        }
        ActiveDownloadThrowable activeDownloadThrowable = (ActiveDownloadThrowable) obj;
        if (Intrinsics.areEqual(this.error, activeDownloadThrowable.error)) {
            return true;
        }
        return false;
    }
}
