package app.gesture;

import app.common.ui.KeyboardVisibilityListener;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The recording button's listener: of the recording use case's state (a Boolean; false once the
 * recording has stopped, when the button and its controls are taken down) and of the keyboard
 * opening or closing (the button snaps again to the screen's new edges).
 */
public final class RecordingCallback implements Consumer<Object>, KeyboardVisibilityListener {
    public final RecordingFabController controller;

    public RecordingCallback(RecordingFabController controller) {
        this.controller = controller;
    }

    @Override
    public void accept(Object recording) {
        if (!((Boolean) recording)) {
            controller.reset();
        }
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean isOpen) {
        controller.updateFabPosition();
    }
}
