// Stands in for one of AndroidX WindowInsetsControllerCompat's inner versions under the name the code calls; holds
// the real controller.
package viewcompat;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public final class InsetsControllerApi30 {
    public final WindowInsetsControllerCompat controller;

    public InsetsControllerApi30(Window window) {
        this.controller = new WindowInsetsControllerCompat(window, window.getDecorView());
    }
}
