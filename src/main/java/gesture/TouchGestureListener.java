package gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * The gestures GestureTracker's detector reports beyond the taps it reads from the raw events: a
 * double tap, a fling (from where it started; the resolver makes it a SCROLL or a SWIPE) and a
 * press held past the long-press timeout (marked, so its release is not also taken as a tap).
 */
public final class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final GestureTracker owner;

    public TouchGestureListener(GestureTracker owner) {
        this.owner = owner;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        owner.recordTouch("DOUBLE_TAP", e);
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        owner.recordTouch("FLING", e1 != null ? e1 : e2);
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        owner.isLongPressed = true;
        owner.recordTouch("LONG_PRESS", e);
    }
}
