/*
 * Holds the content height used when the file viewer is embedded. Two instances are equal exactly
 * when their heights match. The field is public and not final, so the height can change after
 * construction.
 */
package app.fileviewer;

import android.support.v4.media.MediaCompatHelper;

public final /* data */ class EmbeddedModeOptions {
    public int contentHeight;

    public EmbeddedModeOptions(int contentHeight) {
        this.contentHeight = contentHeight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmbeddedModeOptions)) {
            return false;
        }
        return this.contentHeight == ((EmbeddedModeOptions) other).contentHeight;
    }

    @Override
    public final int hashCode() {
        // The 1 added after the multiply makes height 2 hash to 63, not 62.
        return (this.contentHeight * 31) + 1;
    }

    @Override
    public final String toString() {
        // The shouldHideToolbars=true text is fixed, because no field backs it.
        return MediaCompatHelper.concatWithInt("EmbeddedModeOptions(contentHeight=", this.contentHeight, ", shouldHideToolbars=true)");
    }
}
