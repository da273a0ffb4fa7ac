/*
 * Returns a newly constructed GestureResolver from each f() call and keeps no state of its own.
 */
package di.providers;

import app.rensafen.GestureResolver;

public final class GestureResolverProvider extends qs.m_2 implements ps.a_2 {
    public static final GestureResolverProvider INSTANCE = new GestureResolverProvider();

    public GestureResolverProvider() {
        super(0);
    }

    @Override
    public final Object f() {
        return new GestureResolver();
    }
}
