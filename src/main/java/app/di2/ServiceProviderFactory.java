/*
 * Zero-argument function that forwards to Services.createProvider on every invoke and returns its
 * result unchanged as Object; the shared INSTANCE holds no state.
 */
package app.di2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import services.Services;

public final class ServiceProviderFactory extends Lambda
    implements Function0<Object> {
    public static final ServiceProviderFactory INSTANCE = new ServiceProviderFactory();

	public ServiceProviderFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Services.createProvider();
    }
}
