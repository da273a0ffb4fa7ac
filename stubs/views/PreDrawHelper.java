// Stands in for AndroidX's OneShotPreDrawListener.add under an invented name; hands on to it.
package views;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

public final class PreDrawHelper {
    private PreDrawHelper() {
    }

    /** Runs the action once, just before the view is next drawn. */
    public static OneShotPreDrawListener addOneShot(View view, Runnable action) {
        return OneShotPreDrawListener.add(view, action);
    }
}
