/*
 * Bundles the session components with an APM repository. The constructor stores only those two;
 * the tracer and logger arguments are not kept.
 */
package app.session2;

import apm.log.ApmLogger;
import app.apm.repository.ApmRepository;
import webview.trace.TraceFeatureToggle;

public final class SessionCoordinator implements RealmObjectContext {
    public final SessionComponents components;
    public final ApmRepository tracker;

    public SessionCoordinator(SessionComponents components, ApmRepository tracker, TraceFeatureToggle webViewTracer, ApmLogger performanceLogger) {
        this.components = components;
        this.tracker = tracker;
    }
}
