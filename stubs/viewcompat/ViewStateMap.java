// Stands in for AndroidX's ViewCompat under invented names: its static map of views (read under several names), offsetLeftAndRight and the unhandled-key dispatch, handed on to ViewCompat.
package viewcompat;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class ViewStateMap {
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();
    public static final WeakHashMap<View, Object> states = viewMap;
    public static final WeakHashMap<View, Object> map = viewMap;
    public static final WeakHashMap<View, Object> viewProperties = viewMap;
    public static final WeakHashMap<View, Object> viewStates = viewMap;
    public static final WeakHashMap<View, Object> registry = viewMap;

    private ViewStateMap() {
    }

    public static void offsetLeftAndRight(View view, int offset) {
        ViewCompat.offsetLeftAndRight(view, offset);
    }

    /** Offers the key event to the view that took its down event before API 28; true when one took it. */
    public static boolean dispatchToView(View root, KeyEvent event) {
        return androidx.core.view.UnhandledKeys.dispatchBeforeCallback(root, event);
    }
}
