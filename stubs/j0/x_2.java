// Stands in for AndroidX's OneShotPreDrawListener under its obfuscated name: a(view, action) runs the action once, at the view's next pre-draw.
package j0;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

public final class x_2 {
    private x_2() {
    }

    public static OneShotPreDrawListener a(View view, Runnable action) {
        return OneShotPreDrawListener.add(view, action);
    }
}
