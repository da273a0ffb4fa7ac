/*
 * A value type with no fields whose text form fixes isEnabled to false and appLogoResId to null.
 */
package app.download;

import app.kotlin.checks.Intrinsics;

public final class AppRatingFeature {

    @Override
    public final String toString() {
        return "AppRatingFeature(isEnabled=false, appLogoResId=null)";
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppRatingFeature)) {
            return false;
        }
        // Both compared values are null, so this always returns true: every AppRatingFeature
        // equals every other, which matches hashCode returning 0.
        if (Intrinsics.areEqual(null, null)) {
            return true;
        }
        return false;
    }
}
