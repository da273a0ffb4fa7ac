package app.common.ui;

/** Told, after the keyboard check of the watched activity, whether the keyboard is open. */
public interface KeyboardTaskCallback {

    void onKeyboardChecked(boolean isOpen);
}
