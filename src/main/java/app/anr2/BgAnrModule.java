package app.anr2;

import base.Value;

public abstract class BgAnrModule {
    public static final Value cacheDirectory;
    public static final Value availability;
    public static final Value featureListener;

    static {
        // Static init only wraps the factory singletons in Value holders. The providers are
        // reached when a factory is invoked.
        CacheDirectoryFactory cacheDirectoryFactory = CacheDirectoryFactory.INSTANCE;
        cacheDirectory = new Value(cacheDirectoryFactory);
        BgAnrAvailabilityFactory availabilityFactory = BgAnrAvailabilityFactory.INSTANCE;
        availability = new Value(availabilityFactory);
        BgAnrFeatureListenerFactory featureListenerFactory = BgAnrFeatureListenerFactory.INSTANCE;
        featureListener = new Value(featureListenerFactory);
    }

    /**
     * Casts whatever the availability holder yields to BgAnrAvailability.
     */
    public static BgAnrAvailability getAvailability() {
        return (BgAnrAvailability) availability.getValue();
    }
}
