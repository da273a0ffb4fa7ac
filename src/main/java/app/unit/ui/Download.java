/*
 * Value-type ErrorDescription that wraps a single download error; equality, hash and text all
 * delegate to that wrapped value, so two instances built from equal errors compare equal and hash
 * alike.
 */
package app.unit.ui;

import app.errors.ErrorDescription;
import kotlin.jvm.internal.Intrinsics;
import coroutines.CoroutineUtils;

public final class Download extends ErrorDescription {
    public final CoroutineUtils downloadError;

    public Download(CoroutineUtils coroutineUtils) {
        super();
        // Rejecting null here is what lets hashCode call downloadError.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(coroutineUtils, "downloadError");
        this.downloadError = coroutineUtils;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Download)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadError, ((Download) obj).downloadError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.downloadError.hashCode();
    }

    @Override
    public final String toString() {
        return "Download(downloadError=" + this.downloadError + ")";
    }
}
