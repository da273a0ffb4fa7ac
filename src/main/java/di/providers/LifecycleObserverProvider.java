/*
 * Creates an ActivityLifecycleObserver bound to the value from AppContainer.screenRegistry. That
 * value is cast to ScreenRegistry, so a value of another type throws.
 */
package di.providers;

import app.common.ActivityLifecycleObserver;
import app.common.ScreenRegistry;

public final class LifecycleObserverProvider extends qs.m_2 implements ps.a_2 {
    public static final LifecycleObserverProvider INSTANCE = new LifecycleObserverProvider();

    public LifecycleObserverProvider() {
        super(0);
    }

    @Override
    public final Object f() {
        return new ActivityLifecycleObserver((ScreenRegistry)AppContainer.screenRegistry.getValue());
    }
}
