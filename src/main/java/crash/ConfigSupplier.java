/*
 * Supplies, with no arguments, whether the first version of ANR handling is enabled, read from the
 * ANR settings held by the service registry.
 */
package crash;

import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import app.anr4.AnrSettingsImpl;
import services.ServiceRegistry;

public final class ConfigSupplier extends LambdaBase implements Function0 {

    public static final ConfigSupplier INSTANCE = new ConfigSupplier();

    public ConfigSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ((AnrSettingsImpl) ServiceRegistry.getAnrSettings()).isAnrV1Enabled();
    }
}
