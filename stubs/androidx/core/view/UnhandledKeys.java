// Reaches AndroidX's ViewCompat.dispatchUnhandledKeyEventBeforeCallback (package-private there) for the code's own
// copy of the key event dispatch used before API 28.
package androidx.core.view;

import android.view.KeyEvent;
import android.view.View;

public final class UnhandledKeys {
    private UnhandledKeys() {
    }

    public static boolean dispatchBeforeCallback(View root, KeyEvent event) {
        return ViewCompat.dispatchUnhandledKeyEventBeforeCallback(root, event);
    }
}
