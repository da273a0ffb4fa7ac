// Stands in for AndroidX's KeyEventDispatcher.Component under an invented name: what gets a key event once the
// window and the tracked views have passed on it.
package keyevents;

import android.view.KeyEvent;

public interface KeyEventHandler {
    boolean dispatchKeyEvent(KeyEvent event);
}
