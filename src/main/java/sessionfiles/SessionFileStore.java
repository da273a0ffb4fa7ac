package sessionfiles;

import preferences.ContextAction;
import time.TimeProvider;
import webview.trace.TraceFeatureToggle;

/**
 * The web-view trace sessions' file store (made once and held weakly in FileIo.sessionFileStoreRef):
 * the context it works in and the trace settings. The session module it is handed to keeps nothing of it.
 */
public final class SessionFileStore implements TimeProvider {
    public final ContextAction contextAction;
    public final TraceFeatureToggle settings;

    public SessionFileStore(ContextAction contextAction, TraceFeatureToggle settings) {
        this.contextAction = contextAction;
        this.settings = settings;
    }
}
