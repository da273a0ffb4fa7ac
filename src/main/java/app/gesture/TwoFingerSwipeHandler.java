/*
 * Two-finger counterpart of ThreeFingerSwipeHandler: under the object's lock, events go to
 * detector, and a move with two or more pointers sets twoFingerDetected for the type 1
 * MultiGestureListener fling check. onStart clears gestureListener, detector and active, and
 * onStop passes b_2 built with this handler to d_2.r.
 */
package app.gesture;

import android.content.Context;
import android.view.MotionEvent;

import manager.InvocationListener;
import app.dispatch3.TypedHandler;

public final class TwoFingerSwipeHandler implements RecordingUiListener {
    public final Context context;
    public TypedHandler detector;
    public MultiGestureListener gestureListener;
    public volatile boolean active;
    public final InvocationListener invocationListener;
    public boolean twoFingerDetected = false;

    public TwoFingerSwipeHandler(Context c, InvocationListener invocationListener) {
        this.context = c;
        this.invocationListener = invocationListener;
    }

    @Override
    public final void handle(Object o) {
        MotionEvent event = (MotionEvent) o;
        synchronized (this) {
            if (this.detector != null) {
                // The event is not null-checked here, so a null event with a non-null detector
                // throws; single-pointer moves are dropped and every other action is forwarded.
                if ((event.getAction() & 255) == 2) {
                    if (event.getPointerCount() >= 2) {
                        this.twoFingerDetected = true;
                        this.detector.onTouchEvent(event);
                    }
                }
                else {
                    this.detector.onTouchEvent(event);
                }
            }
        }
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final synchronized void onStart() {
        this.gestureListener = null;
        this.detector = null;
        this.active = false;
    }

    @Override
    public final synchronized void onStop() {
        com.instabug.library.util.threading.d_2.r(new androidx.activity.b_2(20, this));
    }
}
