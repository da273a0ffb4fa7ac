// Stands in for AndroidX's ViewCompat root-insets helper (23 and up) under an invented name: the view's root window insets, from ViewCompat.getRootWindowInsets.
package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class RootInsetsApi23 {
    private RootInsetsApi23() {
    }

    /** The root insets, or null when the view is not attached. */
    public static WindowInsetsState getRootInsets(View view) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        return insets == null ? null : new WindowInsetsState(insets);
    }
}
