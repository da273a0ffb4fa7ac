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

}
