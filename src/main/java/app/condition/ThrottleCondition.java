/*
 * Watches the gap between consecutive tracked events and rejects an event whose gap exceeds a
 * threshold read from the WebView trace config. It remembers that rejection so findCandidate can
 * report the latest event with a TRUE flag. Untracked events pass and do not move the reference
 * point.
 */
package app.condition;

import androidx.emoji2.text.w_2;

import events.FlaggedTraceEvent;
import events.TraceEvent;

import java.util.concurrent.TimeUnit;

import kotlin.reflect.KProperty;

import webview.trace.TraceFeatureToggle;
import webview.trace.WebViewTraceConfig;

public final class ThrottleCondition implements Condition {
    public final TraceFeatureToggle config;
    public TraceEvent lastEvent;
    public boolean throttled;

    public ThrottleCondition(TraceFeatureToggle config) {
        this.config = config;
    }

    // Rejects a tracked event that follows the previous one by more than the configured threshold.
    @Override
    public final boolean matches(TraceEvent event) {
        if (event.tracked) {
            TraceEvent previous = this.lastEvent;
            if (previous != null) {
                w_2 current = event.timeCapture;
                w_2 other = previous.timeCapture;
                // The a fields are read as nanoseconds and truncated to whole milliseconds, so a
                // gap of 1,999,999 ns counts as 1 ms.
                long elapsedMillis = TimeUnit.NANOSECONDS.toMillis(current.a - other.a);
                // The reference moves to this event before the check, so the next gap is measured
                // from here whether or not this event is rejected.
                this.lastEvent = event;
                WebViewTraceConfig webViewTraceConfig = (WebViewTraceConfig) this.config;
                webViewTraceConfig.getClass();
                KProperty property = WebViewTraceConfig.PROPERTIES[3];
                // The comparison is strictly greater: with a threshold of 1000, a 1000 ms gap
                // passes and a 1001 ms gap is throttled. The threshold is read on every call, so a
                // config change applies to the next event.
                this.throttled = elapsedMillis > ((Number) webViewTraceConfig.maxCallbackThreshold.getValue(webViewTraceConfig, property)).intValue();
                return !this.throttled;
            }
            this.lastEvent = event;
        }
        return true;
    }

    @Override
    public final TraceEvent findCandidate() {
        if (this.lastEvent == null || !this.throttled) {
            return null;
        }
        // Builds a new flagged copy on every call, and lastEvent must be a FlaggedTraceEvent or
        // the cast fails.
        return new FlaggedTraceEvent((FlaggedTraceEvent) this.lastEvent, Boolean.TRUE);
    }
}
