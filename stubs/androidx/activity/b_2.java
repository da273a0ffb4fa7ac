// Stands in for an R8-merged Runnable of the app under an obfuscated name: kind 19 hides the recording controls (the mute and stop buttons), kind 20 arms the two-finger swipe invoker.
package androidx.activity;

import app.dispatch3.TypedHandler;
import app.gesture.MultiGestureListener;
import app.gesture.RecordingFabController;
import app.gesture.TwoFingerSwipeHandler;

public final class b_2 implements Runnable {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 19: {
                RecordingFabController controller = (RecordingFabController) target;
                if (controller.overlayContainer != null && controller.muteButton != null) {
                    controller.overlayContainer.removeView(controller.muteButton);
                }
                if (controller.overlayContainer != null && controller.stopButton != null) {
                    controller.overlayContainer.removeView(controller.stopButton);
                }
                controller.controlsShown = false;
                return;
            }
            case 20: {
                TwoFingerSwipeHandler handler = (TwoFingerSwipeHandler) target;
                synchronized (handler) {
                    handler.gestureListener = new MultiGestureListener(1, handler);
                    handler.detector = new TypedHandler(handler.context, handler.gestureListener);
                    handler.active = true;
                }
                return;
            }
            default:
                return;
        }
    }
}
