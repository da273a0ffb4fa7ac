package app.common.ui;

/**
 * Receives keyboard open or closed changes; the boolean is the new state.
 */
public interface KeyboardVisibilityListener {

    /**
     Invoked when the virtual keyboard visibility has changed.
     @param isOpen Is the keyboard now open
     **/
    void onKeyboardVisibilityChanged(boolean isOpen);
}
