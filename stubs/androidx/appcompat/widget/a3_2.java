// Stands in for an R8-merged Runnable of the app under an obfuscated name: kind 17 starts the screen recorder (posted a second after its service was asked to start), kind 20 arms the three-finger swipe invoker, kind 21 asks for the SDK's invocation after a two-finger swipe left.
package androidx.appcompat.widget;

import java.util.concurrent.atomic.AtomicReference;

import app.dispatch3.TypedHandler;
import app.gesture.MultiGestureListener;
import app.gesture.ThreeFingerSwipeHandler;
import app.gesture.TwoFingerSwipeHandler;
import app.screenrecording.NullabilityResolver;
import invocation.InvocationManager;
import manager.InvocationListener;

public final class a3_2 implements Runnable {
    public final int kind;
    public final Object target;

    public a3_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10:
                ((app.anr3.AnrDetectorThread) target).detect();
                return;
            case 17:
                ((NullabilityResolver) target).start();
                return;
            case 20: {
                ThreeFingerSwipeHandler handler = (ThreeFingerSwipeHandler) target;
                synchronized (handler) {
                    handler.detector = new TypedHandler(handler.context, new MultiGestureListener(0, handler));
                    handler.invoked = true;
                }
                return;
            }
            case 21: {
                TwoFingerSwipeHandler handler = (TwoFingerSwipeHandler) ((MultiGestureListener) target).target;
                AtomicReference lastUsedInvoker = InvocationManager.getInstance().lastUsedInvoker;
                if (lastUsedInvoker != null) {
                    lastUsedInvoker.set(handler);
                }
                ((InvocationListener) handler.invocationListener).onInvocationRequested(null);
                return;
            }
            default:
                return;
        }
    }
}
