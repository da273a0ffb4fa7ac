// Stands in for one of AndroidX WindowInsetsControllerCompat's inner versions under the name the code calls; holds
// the real controller.
package viewcompat;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public final class InsetsControllerLegacy {
    public final WindowInsetsControllerCompat controller;

    public InsetsControllerLegacy(Window window, View view) {
        this.controller = new WindowInsetsControllerCompat(window, view);
    }
}
