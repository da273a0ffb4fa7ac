package webview.trace;

/** The WebView trace settings as their users ask them: whether the feature is on. */
public interface TraceFeatureToggle {
    boolean isFeatureEnabled();
}
