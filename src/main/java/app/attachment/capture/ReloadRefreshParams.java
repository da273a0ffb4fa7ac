/*
 * A PlaybackOptions that always reports looping and is built with both flags true. All instances
 * are equal and share one hash code, so they behave as a single value.
 */
package app.attachment.capture;

public final class ReloadRefreshParams extends PlaybackOptions {
    @Override
    public final boolean isLooping() {
        // In RefreshResultHandler, looping keeps the spinner visible during loading even when
        // items exist.
        return true;
    }

    public ReloadRefreshParams() {
        super(true, true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReloadRefreshParams)) {
            return false;
        }
        ((ReloadRefreshParams) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return 32;
    }

    @Override
    public final String toString() {
        return "DefaultRefreshParams(reload=true, triggeredByUser=true)";
    }
}
