/*
 * Keeps a list of listeners and forwards each onChanged value to all of them, taking the list and
 * adding to it only while locked on this object.
 */
package norlavo;

import java.util.ArrayList;

import session.SessionListener;

public final class ListenerRegistry implements ChangeListener {
    public final ArrayList listeners = new ArrayList<>();

    @Override
    public final void onChanged(boolean z) {
        ArrayList<ChangeListener> snapshot;
        synchronized (this) {
            // Copying under the lock lets listeners run without it held, so one that adds a
            // listener mid-call does not change the list being iterated.
            snapshot = new ArrayList<ChangeListener>(listeners);
        }
        for (ChangeListener listener : snapshot) {
            listener.onChanged(z);
        }
    }

    // adds the listener only when it is not registered yet
    public final synchronized void addListener(SessionListener listener) {
        ArrayList list = this.listeners;
        if (list.contains(listener)) {
            list = null;
        }
        if (list != null) {
            list.add(listener);
        }
    }
}
