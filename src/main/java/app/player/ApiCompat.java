/*
 * Thin static wrappers that each forward to one framework call or build and return one builder.
 * They cover clearing a popup's enter and exit transitions, reading a color resource, starting
 * keystore key-spec builders, and setting options on StaticLayout and MediaDescription builders.
 * None of them keeps state, so they can be called in any order, and doNothing has no effect.
 */
package app.player;

import android.content.res.Resources;
import android.media.MediaDescription;
import android.net.Uri;
import android.security.keystore.KeyGenParameterSpec;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

import com.engineeringacademy.android.R;

// Static helpers around framework builder and setter calls
public abstract class ApiCompat {

    /**
     * Sets a null enter transition on the given b0_2, replacing any transition it held.
     */
    public static void clearEnterTransition(androidx.appcompat.widget.b0_2 X) {
        android.transition.Transition transition = null;
        X.setEnterTransition(transition);
    }

    public static int getEditModeBackgroundColor(Resources r) {
        // Passes a null theme, so the color comes straight from the resource without any theme
        // attributes applied.
        return r.getColor(R.color.exo_edit_mode_background_color, null);
    }

    public static KeyGenParameterSpec.Builder createMasterKeyBuilder() {
        // Returns an unbuilt spec builder for the fixed alias "_androidx_security_master_key_"
        // with purpose flags 3. Callers add further settings such as setKeySize256 and call
        // build() themselves.
        return new KeyGenParameterSpec.Builder(
                "_androidx_security_master_key_",
                3);
    }

    public static KeyGenParameterSpec.Builder setKeySize256(KeyGenParameterSpec.Builder b) {
        // Returns the same builder, so the call can be chained.
        return b.setKeySize(256);
    }

    public static KeyGenParameterSpec.Builder createKeyBuilder(String s) {
        // Uses the same purpose flags as createMasterKeyBuilder, but with an alias the caller
        // supplies.
        return new KeyGenParameterSpec.Builder(s, 3);
    }

    public static StaticLayout.Builder obtainStaticLayoutBuilder(CharSequence str, int end, TextPaint paint, int width) {
        // Always lays out from index 0 up to end (exclusive), so end must not exceed str.length();
        // width is the layout width in pixels.
        return StaticLayout.Builder.obtain(str, 0, end, paint, width);
    }

    public static void doNothing() {

    }

    public static void setMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    public static void setMaxLines(StaticLayout.Builder builder, int maxLines) {
        builder.setMaxLines(maxLines);
    }

    public static void setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDirectionHeuristic) {
        builder.setTextDirection(textDirectionHeuristic);
    }

    public static void clearExitTransition(androidx.appcompat.widget.b0_2 X) {
        android.transition.Transition transition = null;
        X.setExitTransition(transition);
    }
}
