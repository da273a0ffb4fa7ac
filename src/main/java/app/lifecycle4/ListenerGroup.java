package app.lifecycle4;

import java.util.ArrayList;

/**
 * A composite {@link MessageListener} that dispatches messages to multiple child listeners.
 */
public final class ListenerGroup implements MessageListener {

    public final ArrayList listeners = new ArrayList<>();

    @Override
    public final void onMessage(String message) {
        // Listeners are called in insertion order. Any element that is not a MessageListener makes
        // the cast throw.
        ArrayList arrayList = this.listeners;
        for (Object obj : arrayList) {
            MessageListener listener = (MessageListener) obj;
            listener.onMessage(message);
        }
    }
}
