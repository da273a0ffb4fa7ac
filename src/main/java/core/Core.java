package core;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * The SDK core's record of the focused field. KeyboardFocusWatcher tells it when focus moves: the focused
 * view and the focus change go on to the repro steps' recorder (its current view, its focus change), and a
 * focus leaving the text fields clears the edit-text flag.
 */
public final class Core {
    private static Core instance;

    private boolean editTextFocused;

    private Core() {
    }

    public static synchronized Core getInstance() {
        if (instance == null) {
            instance = new Core();
        }
        return instance;
    }

    /** The view that has focus now (null when none of the text fields has it). */
    public void setFocusedView(WeakReference view) {
        CoreServices.getVisualUserStepsProvider().setCurrentView(view);
    }

    public void onFocusChanged(View oldFocus, View newFocus) {
        CoreServices.getVisualUserStepsProvider().onFocusChanged(oldFocus, newFocus);
    }

    public synchronized void setEditTextFocused(boolean focused) {
        this.editTextFocused = focused;
    }
}
