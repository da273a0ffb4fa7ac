package app.session2;

import app.condition.Condition;
import app.content.ValueFactory;
import cache.ResultCache;
import events.TraceEvent;
import webview.trace.WebViewTraceConfig;
import webview.trace.TraceFeatureToggle;

import java.util.HashMap;
import java.util.Map;

public final class SessionStore implements SessionStoreApi {
    public final TraceFeatureToggle traceProvider;
    public final Map sessions;

    public SessionStore(TraceFeatureToggle traceProvider, RealmObjectContext factory, ValueFactory configUtil, ResultCache evaluator, HashMap sessions) {
        this.traceProvider = traceProvider;
        this.sessions = sessions;
    }

    @Override
    public final void handleEvent(long sessionId, TraceEvent event) {
        // When the feature is off, every tracked session is dropped and the event is ignored.
        boolean isIncluded = ((WebViewTraceConfig) this.traceProvider).isFeatureEnabled();
        Map map = this.sessions;
        if (!isIncluded) {
            map.clear();
        }
        // Events with priority 5 or higher never reach a session's condition.
        if (!isIncluded || event.priority >= 5) {
            return;
        }
        // A closing event removes its session after the lookup, so the event is still fed to its
        // condition.
        SessionHolder sessionHolder = (SessionHolder) map.get(sessionId);
        if (event.closing) {
            map.remove(Long.valueOf(sessionId));
        }
        // Feed the event to the session's condition and handle any follow-up event it yields
        if (sessionHolder != null) {
            Condition condition = sessionHolder.tracker;
            condition.matches(event);
            TraceEvent update = condition.findCandidate();
            if (update != null) {
                // Follow-up events pass through the same checks, including the feature and
                // priority checks.
                handleEvent(sessionId, update);
            }
        }
    }
}
