/*
 * Produces a fresh CommonAnalyticsCollector on each call to its no-argument f(); the shared
 * INSTANCE holds no state.
 */
package di.providers;

import analytics.CommonAnalyticsCollector;

public final class AnnotationProvider extends qs.m_2 implements ps.a_2 {
    public static final AnnotationProvider INSTANCE = new AnnotationProvider();

    public AnnotationProvider() {
        super(0);
    }

    @Override
    public final Object f() {
        return new CommonAnalyticsCollector();
    }
}
