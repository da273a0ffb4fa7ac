/*
 * Watches raw touch events for three-finger swipes. Under the object's lock each event goes to
 * detector, and a move with three or more pointers sets threeFingerDetected, which the type 0
 * MultiGestureListener reads and clears in onFling. handle does nothing while detector or the
 * event is null. onStart clears detector and invoked, and onStop passes a3_2 built with this
 * handler to d_2.r.
 */
package app.gesture;

import android.content.Context;
import android.view.MotionEvent;

import androidx.appcompat.widget.a3_2;

import app.kotlin.checks.Intrinsics;
import manager.InvocationListener;
import app.dispatch3.TypedHandler;

import com.instabug.library.util.threading.d_2;

public final class ThreeFingerSwipeHandler implements RecordingUiListener {
    public final Context context;
    public TypedHandler detector;
    public volatile boolean invoked;
    public final InvocationListener invocationListener;
    public boolean threeFingerDetected;

    public ThreeFingerSwipeHandler(Context c, InvocationListener invocationListener) {
        Intrinsics.checkNotNullParameter(invocationListener, "invocationListener");
        this.context = c;
        this.invocationListener = invocationListener;
    }

    @Override
    public final void handle(Object o) {
        MotionEvent event = (MotionEvent) o;
        synchronized (this) {
            l1:
            {
                if (this.detector != null && event != null) {
                    // Masking with 255 strips the pointer index and 2 is ACTION_MOVE; down, up and
                    // other actions skip the pointer check and are always forwarded.
                    if ((event.getAction() & 255) == 2) {


                        if (event.getPointerCount() < 3) {
                            // Moves with fewer than three pointers never reach detector.
                            break l1;
                        } else {
                            this.threeFingerDetected = true;

                        }

                    }
                    TypedHandler detector = this.detector;
                    if (detector != null) {
                        detector.onTouchEvent(event);
                    }
                }

            }
        }
    }

    @Override
    public final boolean isActive() {
        return this.invoked;
    }

    @Override
    public final synchronized void onStart() {
        this.detector = null;
        this.invoked = false;
    }

    @Override
    public final synchronized void onStop() {
        d_2.r(new a3_2(20, this));
    }
}
