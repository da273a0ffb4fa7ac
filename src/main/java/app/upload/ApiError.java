/*
 * Upload error that wraps a throwable, which may be null, and compares equal when the wrapped
 * throwables match.
 */
package app.upload;

import app.callbacks.DrawableUtils;

import app.kotlin.checks.Intrinsics;

public final class ApiError extends DrawableUtils {
    public final Throwable error;

    public ApiError(Throwable error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiError)) {
            return false;
        }
        // Compares the wrapped throwables through Intrinsics.areEqual rather than calling equals
        // on a field that may be null.
        if (!Intrinsics.areEqual(this.error, ((ApiError) obj).error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Throwable error = this.error;
        // A null error hashes to 0, so hashCode never throws.
        return error == null ? 0 : error.hashCode();
    }

    @Override
    public final String toString() {
        return "Api(error=" + this.error + ")";
    }
}
