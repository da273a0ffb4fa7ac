// Stands in for AndroidX's ViewCompat under invented names: its static map of views (read under several names) and offsetLeftAndRight, handed on to ViewCompat.
package viewcompat;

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
}
