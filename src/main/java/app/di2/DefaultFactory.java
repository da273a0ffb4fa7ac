/*
 * Zero-argument function that builds a new CompositeDisposable on every invoke; the shared
 * INSTANCE holds no state, so one object can serve every caller.
 */
package app.di2;

import disposables.CompositeDisposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactory extends Lambda<CompositeDisposable>
    implements Function0<CompositeDisposable> {
    public static final DefaultFactory INSTANCE = new DefaultFactory();

	public DefaultFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final CompositeDisposable invoke() {
        return new CompositeDisposable();
    }
}
