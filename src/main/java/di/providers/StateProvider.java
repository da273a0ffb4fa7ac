/*
 * Supplies HubEvent objects through a no-argument f() and holds nothing besides its shared
 * INSTANCE.
 */
package di.providers;

import app.common.HubEvent;

public final class StateProvider extends qs.m_2 implements ps.a_2 {
    public static final StateProvider INSTANCE = new StateProvider();

    public StateProvider() {
        super(0);
    }

    /**
     * Returns a new HubEvent on every call.
     */
    @Override
    public final Object f() {
        return new HubEvent();
    }
}
