package targets;

import app.gesture.RecordingUiListener;

import com.instabug.bug.invocation.invoker.FloatingButtonInvoker$FloatingButton;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * The floating-button invoker among the invocation manager's listeners. It holds its button
 * weakly; GestureTracker reads the button's bounds so touches on it are not recorded as steps.
 */
public final class FloatingButtonTarget implements RecordingUiListener {
    public Reference buttonRef;
    public volatile boolean active;

    public FloatingButtonTarget(FloatingButtonInvoker$FloatingButton button) {
        this.buttonRef = button != null ? new WeakReference(button) : null;
    }

    @Override
    public final void handle(Object event) {
        // The button takes its own clicks; touch events passed here need no work.
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final synchronized void onStart() {
        this.active = true;
    }

    @Override
    public final synchronized void onStop() {
        this.active = false;
    }
}
