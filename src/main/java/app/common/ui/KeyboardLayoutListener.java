/*
 * Tracks whether the keyboard is open for one watcher, storing the state in isOpen. The
 * constructor hands d_2.s an OpenKeyboardTask in mode 1, whose result only seeds isOpen. Each
 * global layout pass hands it one in mode 0, whose result calls the watcher's callback only when
 * it differs from isOpen.
 */
package app.common.ui;

import android.app.Activity;
import android.view.ViewTreeObserver;

import androidx.emoji2.text.m_2;

import com.instabug.library.util.threading.d_2;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Written only by OpenKeyboardTask results, and false until the first result arrives.
     */
    public boolean isOpen;
    public final KeyboardFocusWatcher watcher;

    public KeyboardLayoutListener(KeyboardFocusWatcher watcher) {
        this.watcher = watcher;
        Activity activity = (Activity) watcher.activityRef.get();
        final OpenKeyboardTask task = new OpenKeyboardTask(this, 1);
        d_2.s("open_keyboard_task",
                new m_2(
                        26,
                        watcher,
                        activity,
                        task
                )
        );
    }

    @Override
    public final void onGlobalLayout() {
        KeyboardFocusWatcher watcher = this.watcher;
        Activity activity = (Activity) watcher.activityRef.get();
        final OpenKeyboardTask task = new OpenKeyboardTask(this, 0);
        d_2.s("open_keyboard_task",
                new m_2(
                        26,
                        watcher,
                        activity,
                        task
                )
        );
    }
}
