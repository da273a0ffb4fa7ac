/*
 * One GestureDetector listener shared by several widgets: type picks the behavior and each
 * callback casts target to the class that type expects (0 ThreeFingerSwipeHandler, 1
 * TwoFingerSwipeHandler, 2 AnnotationView, 3 IbFrRippleView, 4 ScaleImageView, 5 UiEventListener,
 * 6 SwipeCallback). A target that doesn't match its type throws ClassCastException once a handled
 * gesture arrives. Callbacks a type doesn't handle fall through to the SimpleOnGestureListener
 * defaults. The swipe handlers set their detected flags as touches arrive, and onFling here reads
 * and clears them.
 */
package app.gesture;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.a3_2;

import app.kotlin.checks.Intrinsics;
import app.common.callbacks.UiEventListener;
import logging.InstabugLog;
import manager.InvocationListener;
import invocation.InvocationManager;
import shapes.CountedShape;
import app.player2.SwipeButton;
import app.player2.SwipeCallback;
import app.callbacks.AppUtils;

import com.instabug.chat.annotation.AnnotationView;
import com.instabug.chat.annotation.n_2;
import com.instabug.chat.annotation.o_2;
import com.instabug.chat.annotation.p_2;
import com.instabug.featuresrequest.ui.custom.IbFrRippleView;
import com.instabug.library.h_2;
import com.instabug.library.util.threading.d_2;
import com.instabug.library.view.ScaleImageView;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiGestureListener extends GestureDetector.SimpleOnGestureListener {
    // Selects which kind of target this listener serves and how gestures are handled.
    public int type;
    public final Object target;
    public static final int DEFAULT_TYPE = 0;
    /**
     * Accepts any type with no check that target matches it; the other two constructors fix the
     * pairing for annotation views (2) and UI event listeners (5).
     */
    public MultiGestureListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }
    public MultiGestureListener(AnnotationView annotationView) {
        this(2, annotationView);
    }
    public MultiGestureListener(UiEventListener listener) {
        super();
        this.type = 5;
        this.target = listener;
    }
    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        switch (this.type) {
            case 2:
                Object obj = this.target;
                AnnotationView annotationView = (AnnotationView) obj;
                // Both the view's state T and the static selection g0 must be non-null, otherwise
                // the double tap is consumed with no change.
                p_2 state = annotationView.T;
                o_2 selected = AnnotationView.g0;
                if (selected != null && state != null) {
                    o_2 current = AnnotationView.g0;
                    if (current != null) {
                        // The selected item is pushed onto T.d before it is altered below.
                        state.d.push(current);
                    }
                    // The replacement is built from the selected item's c with D cleared, then
                    // handed to selected.a.
                    n_2 replacement = new n_2(selected.c);
                    replacement.D = false;
                    selected.a(replacement);
                    // For a CountedShape the view's f0 count drops by one and j() runs.
                    if (selected.a instanceof CountedShape) {
                        AnnotationView annotationView2 = (AnnotationView) obj;
                        annotationView2.f0--;
                        annotationView2.j();
                    }
                    // g0 is static, so clearing it drops the selection for every AnnotationView
                    // instance, not just this one.
                    AnnotationView.g0 = null;
                    ((AnnotationView) obj).n();
                    ((AnnotationView) obj).invalidate();
                }
                return true;
            case 4:
                Object obj2 = this.target;
                ScaleImageView scaleImageView = (ScaleImageView) obj2;
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                // Only when the current scale exceeds D by more than 0.1 is the ratio passed to c
                // taken from D; otherwise, including a scale at or below D, it comes from b.
                // Example: D 2, scale 3 gives 3 - 2 = 1 > 0.1, so ratio 2/3; scale 2.05 gives
                // b/2.05.
                if (((ScaleImageView) obj2).D != scaleImageView.getScale()) {
                    if (scaleImageView.getScale() - ((ScaleImageView) obj2).D > 0.1f) {
                        scaleImageView.c(x, scaleImageView.D / scaleImageView.getScale(), y);
                    } else {
                        scaleImageView.c(x, scaleImageView.b / scaleImageView.getScale(), y);
                    }
                } else {
                    scaleImageView.c(x, scaleImageView.b / scaleImageView.getScale(), y);
                }
                scaleImageView.a();
                return super.onDoubleTap(motionEvent);
        }
        return super.onDoubleTap(motionEvent);
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        switch (this.type) {
            // Returning true makes GestureDetector.onTouchEvent report ACTION_DOWN as handled; a
            // View that returns that value from its onTouchEvent keeps receiving the gesture's
            // later events, including the fling.
            case 5:
                return true;
            default:
                return super.onDown(e);
        }
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        int i = this.type;
        boolean z = true;
        Object obj = this.target;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(e2, "e2");
                ThreeFingerSwipeHandler threeFingerSwipeHandler = (ThreeFingerSwipeHandler) obj;
                threeFingerSwipeHandler.getClass();
                // A left swipe needs a non-null e1, e1 to the right of e2, and horizontal travel
                // at least equal to vertical travel. Example: e1 (500,100), e2 (200,250) gives 300
                // >= 150, so it counts.
                if (e1 == null || !(e1.getX() > e2.getX())) {
                    z = false;

                }else if (!(e1.getX() - e2.getX() >= Math.abs(e1.getY() - e2.getY()))) {
                    z = false;
                }
                // Only a left swipe that followed a three-pointer move invokes; the handler is
                // stored in lastUsedInvoker, when that reference exists, before
                // onInvocationRequested(null).
                if (z && threeFingerSwipeHandler.threeFingerDetected) {
                    InstabugLog.log("IBG-Core", "Three fingers swiped left, invoking SDK");
                    InvocationManager invocationManager = InvocationManager.getInstance();
                    AtomicReference atomicReference = invocationManager.lastUsedInvoker;
                    if (atomicReference != null) {
                        atomicReference.set(threeFingerSwipeHandler);
                    }
                    ((InvocationListener) threeFingerSwipeHandler.invocationListener).onInvocationRequested(null);
                }
                // The flag is cleared on every fling, matched or not, so each invocation needs a
                // fresh three-pointer move; returning false leaves the fling unconsumed.
                threeFingerSwipeHandler.threeFingerDetected = false;
                return false;
            case 1:
                TwoFingerSwipeHandler twoFingerSwipeHandler = (TwoFingerSwipeHandler) this.target;
                twoFingerSwipeHandler.getClass();
                if (e1 == null || e2 == null || !(e1.getX() > e2.getX())) {
                    z = false;
                } else if (!(e1.getX() - e2.getX() >= Math.abs(e1.getY() - e2.getY()))) {
                    z = false;
                }
                if (z && twoFingerSwipeHandler.twoFingerDetected) {
                    // Same left-swipe test as type 0, also rejecting a null e2; on a match after a
                    // two-pointer move, a3_2 built with this listener goes to d_2.p.
                    d_2.p(new a3_2(21, this));
                }
                twoFingerSwipeHandler.twoFingerDetected = false;
                return false;
            case 5:
                try {
                    // A null e1 or e2 throws here, and the catch below turns that into false.
                    float y = e2.getY() - e1.getY();
                    float x = e2.getX() - e1.getX();
                    // The larger axis decides the direction, and it needs more than 300 pixels of
                    // travel and velocity above 800. Example: dx -400, dy 100, vx -1000 gives
                    // onSwipeLeft and true.
                    if (Math.abs(x) > Math.abs(y)) {
                        if (Math.abs(x) > 300.0f && Math.abs(velocityX) > 800.0f) {
                            if (x > 0.0f) {
                                ((UiEventListener) obj).onSwipeRight();
                            } else {
                                ((UiEventListener) obj).onSwipeLeft();
                            }
                            return true;
                        }
                        return false;
                    } else if (Math.abs(y) > 300.0f && Math.abs(velocityY) > 800.0f) {
                        if (y > 0.0f) {
                            // Vertical callbacks need far more speed: 3000 only when h_2.c() is
                            // non-null and AppUtils.isLargeScreen is true, else 6000. Example: dy
                            // 400, vy 4000 fires onSwipeDown only on a large screen.
                            float threshold = h_2.c() != null ? !AppUtils.isLargeScreen(h_2.c()) ? 6000.0f : 3000.0f : 6000.0f;
                            if (Math.abs(velocityY) > threshold) {
                                ((UiEventListener) obj).onSwipeDown();
                            }
                            // Returns true even when the speed stayed under the threshold and no
                            // callback ran.
                            return true;
                        }
                        float threshold = h_2.c() != null ? !AppUtils.isLargeScreen(h_2.c()) ? 6000.0f : 3000.0f : 6000.0f;
                        if (Math.abs(velocityY) > threshold) {
                            ((UiEventListener) obj).onSwipeUp();
                        }
                        return true;
                    } else {
                        return false;
                    }
                } catch (Exception ignored) {
                    return false;
                }
            default:
                return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        switch (this.type) {
            case 3:
                super.onLongPress(motionEvent);
                IbFrRippleView ibFrRippleView = (IbFrRippleView) this.target;
                ibFrRippleView.a(motionEvent);
                ibFrRippleView.b(Boolean.TRUE);
                return;
            default:
                super.onLongPress(motionEvent);
                return;
        }
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 3:

                // Type 3 consumes single taps here and in onSingleTapUp without acting on them;
                // only a long press reaches the ripple view.
                return true;
            case 5:
                ((UiEventListener) obj).onSingleTap();
                // The listener is told first, then the base result, false, is returned, so the tap
                // counts as not consumed.
                return super.onSingleTapConfirmed(e);
            case 6:
                Intrinsics.checkNotNullParameter(e, "e");
                // Buttons are checked in list order and only the first whose non-null bounds
                // contain the tap gets onClick with its position; a tap on no button still returns
                // true.
                for (SwipeButton swipeButton : (List<SwipeButton>) ((SwipeCallback) obj).items) {
                    float x = e.getX();
                    float y = e.getY();
                    RectF bounds = swipeButton.bounds;
                    if (bounds != null && bounds.contains(x, y)) {
                        swipeButton.onClick.invoke(swipeButton.position);
                        break;
                    }
                }
                return true;
            default:
                return super.onSingleTapConfirmed(e);
        }
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        switch (this.type) {
            case 3:
                return true;
            default:
                return super.onSingleTapUp(motionEvent);
        }
    }
}
