package app.common.ui;

/**
 * Mode is 1 when built at listener construction, 0 from onGlobalLayout.
 */
public final class OpenKeyboardTask implements KeyboardTaskCallback {

    public final int mode;
    public final KeyboardLayoutListener owner;

    public OpenKeyboardTask(KeyboardLayoutListener owner, int mode) {
        // Mode signifies whether the function is triggered onGlobalLayout or
        // while initiating the class.
        this.mode = mode;
        this.owner = owner;
    }

    /** At construction the state is only noted; on a layout pass a change is told to the watcher's listener. */
    @Override
    public final void onKeyboardChecked(boolean isOpen) {
        KeyboardLayoutListener owner = this.owner;
        if (mode == 1) {
            owner.isOpen = isOpen;
        } else if (owner.isOpen != isOpen) {
            owner.isOpen = isOpen;
            owner.watcher.callback.onKeyboardVisibilityChanged(isOpen);
        }
    }

}
