/*
 * Describes one playback speed choice as a button resource, a margin resource and a speed, with
 * value equality over all three.
 */
package app.units.video;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlaybackSpeedOption {

    public final int buttonResId;

    public final int marginResId;

    public final float speed;

    /**
     * Arguments come as button, speed, margin, not in field order, so new PlaybackSpeedOption(a,
     * 1.5f, b) sets marginResId to b.
     */
    public PlaybackSpeedOption(
        int buttonResId, float speed,
        int marginResId
    ) {
        this.buttonResId = buttonResId;
        this.marginResId = marginResId;
        this.speed = speed;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PlaybackSpeedOption)) {
            return false;
        }

        PlaybackSpeedOption that = (PlaybackSpeedOption) other;

        if (buttonResId != that.buttonResId) {
            return false;
        }

        if (marginResId != that.marginResId) {
            return false;
        }

        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from -0.0f.
        // This matches the floatToIntBits hash below, so equal options always hash alike.
        return (Float.compare(speed, that.speed) == 0);
    }

    @Override
    public int hashCode() {
        int hash = buttonResId;
        hash = (hash * 31) + marginResId;
        hash = (hash * 31) + Float.floatToIntBits(speed);

        return hash;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PlaybackSpeedOption(buttonResId=").append(buttonResId);
        sb.append(", marginResId=").append(marginResId);
        sb.append(", speed=").append(speed);
        sb.append(")");

        return sb.toString();
    }
}
