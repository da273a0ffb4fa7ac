// Stands in for AndroidX's ViewCompat.postOnAnimation under an invented name; hands on to ViewCompat.
package views;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewAnimationHelper {
    private ViewAnimationHelper() {
    }

    /** Runs the action on the view's next animation frame. */
    public static void postOnAnimation(View view, Runnable action) {
        ViewCompat.postOnAnimation(view, action);
    }
}
