/*
 * Static holders for the background ANR cache directory, the availability checker and the feature
 * listener. Each is built from its factory's INSTANCE in the static initializer. getAvailability
 * casts the availability holder's getValue result to BgAnrAvailability.
 */
package app.anr2;

import es.l_2;

public abstract class BgAnrModule {
    public static final l_2 cacheDirectory;
    public static final l_2 availability;
    public static final l_2 featureListener;

    static {
        CacheDirectoryFactory cacheDirectoryFactory = CacheDirectoryFactory.INSTANCE;
        cacheDirectory = new l_2(cacheDirectoryFactory);
        BgAnrAvailabilityFactory availabilityFactory = BgAnrAvailabilityFactory.INSTANCE;
        availability = new l_2(availabilityFactory);
        BgAnrFeatureListenerFactory featureListenerFactory = BgAnrFeatureListenerFactory.INSTANCE;
        featureListener = new l_2(featureListenerFactory);
    }

    public static BgAnrAvailability getAvailability() {
        return (BgAnrAvailability) availability.getValue();
    }
}
