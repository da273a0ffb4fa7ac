/*
 * Hands out a new AnalyticsJsonSerializer on every f() call; the provider itself keeps no state.
 */
package di.providers;

import analytics.AnalyticsJsonSerializer;

public final class MetricsProvider extends qs.m_2 implements ps.a_2 {
    public static final MetricsProvider INSTANCE = new MetricsProvider();

    public MetricsProvider() {
        super(0);
    }

    @Override
    public final Object f() {
        return new AnalyticsJsonSerializer();
    }
}
