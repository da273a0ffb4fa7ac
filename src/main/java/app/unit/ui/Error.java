/*
 * LoadState variant holding the ErrorDescription that stopped loading, compared by value.
 */
package app.unit.ui;

import app.errors.ErrorDescription;
import kotlin.jvm.internal.Intrinsics;

public final class Error extends LoadState {
    public final ErrorDescription error;

    /**
     * No null check is made here, but hashCode dereferences error, so callers must pass a non-null
     * error for hashing to work.
     */
    public Error(ErrorDescription error) {
        this.error = error;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Error)) {
            return false;
        }
        // Equality depends entirely on the ErrorDescription's own equals.
        if (!Intrinsics.areEqual(this.error, ((Error) obj).error)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(error=" + this.error + ")";
    }
}
