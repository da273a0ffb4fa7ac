package app.common;

import android.view.MotionEvent;
import android.view.Window;

import app.ui.animation.AppUtils;

/**
 * Put on each resumed activity's window by ActivityTracker: every touch goes to the SDK's touch
 * handling (the swipe invokers and gesture tracking) before the activity's own callback, wrapped,
 * gets it. The tracker puts wrapped back when the activity pauses.
 */
public final class WindowCallbackWrapper extends androidx.appcompat.view.WindowCallbackWrapper {
    public final Window.Callback wrapped;

    public WindowCallbackWrapper(Window.Callback wrapped) {
        super(wrapped);
        this.wrapped = wrapped;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        AppUtils.handleTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }
}
