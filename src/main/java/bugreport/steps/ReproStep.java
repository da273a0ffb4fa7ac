/*
 * Immutable value for one repro step: its number, optional title, screen name, screenshot uri and
 * optional bitmap.
 */
package bugreport.steps;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public final class ReproStep {

    @Nullable
    public final String title;
    public final int number;
    public final String screenName;
    public final String screenShotUri;
    @Nullable
    public final Bitmap screenshot;

    public ReproStep(int number, @Nullable String title, String screenName, String screenShotUri, @Nullable Bitmap screenshot) {
        this.number = number;
        this.title = title;
        this.screenName = screenName;
        this.screenShotUri = screenShotUri;
        this.screenshot = screenshot;
    }

    @Override
    public boolean equals(@Nullable Object obj) {

        if (obj instanceof ReproStep) {
            ReproStep other = (ReproStep) obj;
            // Equality uses only number and screenName, so screenName is expected to be non-null
            // on the receiver; title, uri and bitmap are ignored.
            return this.number == other.number && this.screenName.equals(other.screenName);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Every instance returns the same hash, which stays consistent with equals.
        return 88;
    }
}
