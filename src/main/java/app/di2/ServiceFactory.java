/*
 * Zero-argument function that reads Services.serviceLazy on each invoke and casts its value to
 * SettingsStore; the Lazy is raw, so a value of another type fails with ClassCastException.
 */
package app.di2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import services.Services;
import settings.SettingsStore;

public final class ServiceFactory extends Lambda
    implements Function0<SettingsStore> {
    public static final ServiceFactory INSTANCE = new ServiceFactory();

	public ServiceFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final SettingsStore invoke() {
        Lazy lazy = Services.serviceLazy;
        return (SettingsStore) lazy.getValue();
    }
}
