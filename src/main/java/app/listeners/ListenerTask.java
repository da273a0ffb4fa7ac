/*
 * Packs three deferred actions into one Runnable, chosen by kind. Kind 0 removes a session
 * listener from both SessionRegistry and its ListenerHub. Kind 1 adds the listener to both, but
 * only when the hub's toggle reports the feature enabled. Kind 2 runs a terminations detection.
 * Each constructor fixes the kind and sets the fields it does not use to null, so run depends on
 * the kind matching the constructor that built the task.
 */
package app.listeners;

import app.kotlin.checks.Intrinsics;
import app.session.SessionRegistry;
import app.session2.SessionListener;
import webview.trace.WebViewTraceConfig;

/**
 * Kind 0 unregisters the listener; kind 1 registers it when the feature is enabled; kind 2 runs a
 * terminations detection (app.lifecycle2.ProgressListener).
 */
public final class ListenerTask implements Runnable {
    public final int kind;

    public final SessionListener listener;
    public final ListenerHub owner;
    /** Kind 2: the terminations detection to run once the app has started. */
    public final app.lifecycle2.ProgressListener progressListener;

    /**
     * This constructor and the next differ only in argument order: listener first gives kind 0
     * (remove), hub first gives kind 1 (add).
     */
    public ListenerTask(SessionListener listener, ListenerHub hub) {
        this.kind = 0;
        this.listener = listener;
        this.owner = hub;
        this.progressListener = null;
    }

    public ListenerTask(ListenerHub hub, SessionListener listener) {
        this.kind = 1;
        this.owner = hub;
        this.listener = listener;
        this.progressListener = null;
    }

    /** Kind 2 (DispatchWrapper's terminations kind, on the app's first start): runs the detection. */
    public ListenerTask(app.lifecycle2.ProgressListener progressListener) {
        this.kind = 2;
        this.listener = null;
        this.owner = null;
        this.progressListener = progressListener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                SessionListener listener = this.listener;
                ListenerHub owner = this.owner;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Removal goes to the global registry first and then to the hub's own set, so both
                // stay in step.
                SessionRegistry.listeners.remove(listener);
                owner.listeners.remove(listener);
                return;
            }
            // progressListener is non-null only when the kind 2 constructor was used.
            case 2:
                this.progressListener.detect();
                return;
            // Any kind other than 0 and 2 lands here, and only the hub-first constructor produces
            // such a kind (1).
            default: {
                ListenerHub owner2 = this.owner;
                SessionListener listener2 = this.listener;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                Intrinsics.checkNotNullParameter(listener2, "$listener");
                // The cast requires the hub's toggle to be a WebViewTraceConfig. When the feature
                // is off, the listener is quietly added nowhere.
                if (((WebViewTraceConfig) owner2.checker).isFeatureEnabled()) {
                    SessionRegistry.listeners.add(listener2);
                    owner2.listeners.add(listener2);
                    return;
                }
                return;
            }
        }
    }
}
