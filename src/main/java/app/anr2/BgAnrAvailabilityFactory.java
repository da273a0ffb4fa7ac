/*
 * Producer that builds a BgAnrAvailabilityChecker from the crashes configuration provider
 * (DatabaseProvider) and the ANR settings (ServiceRegistry); BgAnrModule passes INSTANCE when
 * creating its availability field.
 */
package app.anr2;

import app.anr4.AnrSettings;

import services.ServiceRegistry;

import es.l_2;

import crashes.CrashesConfigsProvider;

import locator.DatabaseProvider;

import functions.Producer;

import kotlin.reflect.KProperty;

public final class BgAnrAvailabilityFactory extends lambdas.LambdaBase implements Producer {
    public static final BgAnrAvailabilityFactory INSTANCE = new BgAnrAvailabilityFactory();

    public BgAnrAvailabilityFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        KProperty[] property = BgAnrAvailabilityChecker.PROPERTIES;
        l_2 value = BgAnrModule.cacheDirectory;
        CrashesConfigsProvider crashesConfigsProvider = DatabaseProvider.getConfigurationsProvider();
        AnrSettings anrConfigurationsProvider = ServiceRegistry.getAnrSettings();
        // Each invoke call constructs a new checker.
        BgAnrAvailabilityChecker checker = new BgAnrAvailabilityChecker(crashesConfigsProvider, anrConfigurationsProvider);
        return checker;
    }
}
