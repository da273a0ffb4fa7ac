package app.anr2;

import anr.AnrConfigurationsProvider;

import services.ServiceRegistry;

import base.Value;

import crashes.CrashesConfigsProvider;

import crashservices.CrashesServiceLocator;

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
        Value value = BgAnrModule.cacheDirectory;
        CrashesConfigsProvider crashesConfigsProvider = CrashesServiceLocator.getConfigurationsProvider();
        AnrConfigurationsProvider anrConfigurationsProvider = ServiceRegistry.getAnrConfigurationsProvider();
        BgAnrAvailabilityChecker checker = new BgAnrAvailabilityChecker(crashesConfigsProvider, anrConfigurationsProvider);
        return checker;
    }
}
