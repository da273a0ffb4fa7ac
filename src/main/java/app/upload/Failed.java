/*
 * Upload state that carries the cause of failure as a DrawableUtils value, such as ApiError,
 * FileSizeLimit or Paused, with equality and hashing on that cause.
 */
package app.upload;

import app.callbacks.DrawableUtils;

import app.kotlin.checks.Intrinsics;

public final class Failed extends UploadState {
    public final DrawableUtils error;

    public Failed(DrawableUtils drawableUtils) {
        this.error = drawableUtils;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, ((Failed) obj).error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Assumes a non-null error, since the constructor does not check it.
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(error=" + this.error + ")";
    }
}
