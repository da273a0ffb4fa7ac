package app.rensafen;

import java.util.concurrent.atomic.AtomicReferenceArray;

/** The touch handler: the invocation listeners (swipe gestures, floating button) that touches are handed to. */
public final class RensaFenTracker {
    public AtomicReferenceArray<Object> listeners;

    public RensaFenTracker(Object... listeners) {
        this.listeners = new AtomicReferenceArray<>(listeners);
    }
}
