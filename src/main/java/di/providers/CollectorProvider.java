/*
 * Creates a new ScreenRegistry on each f() call; nothing is cached between calls.
 */
package di.providers;

import app.common.ScreenRegistry;

public final class CollectorProvider extends qs.m_2 implements ps.a_2 {
    public static final CollectorProvider INSTANCE = new CollectorProvider();

    public CollectorProvider() {
        super(0);
    }

    @Override
    public final Object f() {
        return new ScreenRegistry();
    }
}
