// Stands in for AndroidX's ViewCompat.UnhandledKeyEventManager (package-private there) under an invented name: kept
// in a root view's tag, it remembers the last key event seen and, per key code, the view that took its down event.
// notifyListeners hands the event to the view's unhandled-key listeners, which ViewCompat keeps in the view's
// tag_unhandled_key_listeners tag.
package keyevents;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.R;
import androidx.core.view.ViewCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class UnhandledKeyEventTracker {
    /** The views that have unhandled-key listeners. */
    public static final ArrayList<WeakReference<View>> trackedViews = new ArrayList<>();

    public SparseArray<WeakReference<View>> keyViews;
    public Reference<KeyEvent> lastEvent;

    /** Tells the view's listeners, last added first, until one of them takes the event. */
    public static boolean notifyListeners(View view, KeyEvent event) {
        Object tag = view.getTag(R.id.tag_unhandled_key_listeners);
        if (!(tag instanceof List)) {
            return false;
        }
        List<?> listeners = (List<?>) tag;
        for (int i = listeners.size() - 1; i >= 0; i--) {
            if (((ViewCompat.OnUnhandledKeyEventListenerCompat) listeners.get(i)).onUnhandledKeyEvent(view, event)) {
                return true;
            }
        }
        return false;
    }
}
