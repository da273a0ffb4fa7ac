package invocation;

import com.instabug.library.invocation.InstabugInvocationEvent;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * The SDK's invocation state: the events that open the SDK (shake, screenshot, floating button, two-finger swipe,
 * none), the invoker that last opened it, and the listener told of an invocation request.
 */
public final class InvocationManager implements capturecallbacks.CaptureCallback {
    private static InvocationManager instance;

    public final AtomicReference<InstabugInvocationEvent[]> currentEvents = new AtomicReference<>(new InstabugInvocationEvent[0]);
    public final AtomicReference<Object> lastUsedInvoker = new AtomicReference<>();
    public final AtomicReference<Object> requestListener = new AtomicReference<>();
    /** The invokers of the current events (app.gesture.RecordingUiListener); null until they are made. */
    public volatile AtomicReferenceArray listeners;

    public static synchronized InvocationManager getInstance() {
        if (instance == null) {
            instance = new InvocationManager();
        }
        return instance;
    }

    /** Replaces the events that open the SDK; null is taken as none. */
    public void setInvocationEvents(InstabugInvocationEvent... events) {
        currentEvents.set(events == null ? new InstabugInvocationEvent[0] : events.clone());
    }

    public InstabugInvocationEvent[] getCurrentInvocationEvents() {
        return currentEvents.get().clone();
    }
}
