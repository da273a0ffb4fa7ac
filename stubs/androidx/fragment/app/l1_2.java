// Stands in for AndroidX fragment's transition helper (FragmentTransitionImpl) under its obfuscated name: g reads a view's bounds on screen.
package androidx.fragment.app;

import android.graphics.Rect;
import android.view.View;

public abstract class l1_2 {
    /** Sets rect to where the view stands on screen. */
    public static void g(View view, Rect rect) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
