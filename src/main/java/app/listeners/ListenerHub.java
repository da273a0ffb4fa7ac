/*
 * Holds what ListenerTask needs to register or drop session listeners: a feature toggle checked
 * before adding, a value factory, an executor and a set of listeners that mirrors the ones placed
 * in SessionRegistry. The constructor takes a cache and a second factory but keeps neither.
 */
package app.listeners;

import app.content.ValueFactory;
import app.kotlin.checks.Intrinsics;
import featureflags.FeatureFlagsCache;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import webview.trace.TraceFeatureToggle;

public final class ListenerHub {
    public final TraceFeatureToggle checker;
    public final ValueFactory dispatcher;
    public final Executor executor;
    /**
     * Entries are weakly keyed, so a listener that is no longer reachable elsewhere leaves the set
     * without an explicit remove. The synchronized wrapper guards single calls only, so iterating
     * still needs a lock on the set.
     */
    public final Set listeners;

    public ListenerHub(TraceFeatureToggle checker, FeatureFlagsCache cache, ValueFactory dispatcher, ValueFactory otherFactory, Executor executor) {
        this.checker = checker;
        this.dispatcher = dispatcher;
        this.executor = executor;
        // Weakly held listeners, safe for access from several threads
        Set set = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));
        Intrinsics.checkNotNullExpressionValue(set, "synchronizedSet(\n       \u2026(WeakHashMap())\n        )");
        this.listeners = set;
    }
}
