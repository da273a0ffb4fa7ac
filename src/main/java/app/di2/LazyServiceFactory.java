/*
 * Zero-argument function that returns the ReproModesListener held by ServiceRegistry's shared
 * Lazy; the first getValue runs that Lazy's initializer, and later calls return the same stored
 * value.
 */
package app.di2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import services.ServiceRegistry;
import settings.ReproModesListener;

public final class LazyServiceFactory extends Lambda<ReproModesListener>
    implements Function0<ReproModesListener> {
    public static final LazyServiceFactory INSTANCE = new LazyServiceFactory();

	public LazyServiceFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final ReproModesListener invoke() {
        Lazy<ReproModesListener> lazy = ServiceRegistry.reproModesListenerLazy;
        return lazy.getValue();
    }
}
