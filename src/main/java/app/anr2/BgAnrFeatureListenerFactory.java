/*
 * Producer that creates a BgAnrFeatureListener bound to the object from
 * BgAnrModule.getAvailability, so the listener writes into that checker's preference.
 */
package app.anr2;

import functions.Producer;

public final class BgAnrFeatureListenerFactory extends lambdas.LambdaBase implements Producer {
    public static final BgAnrFeatureListenerFactory INSTANCE = new BgAnrFeatureListenerFactory();

    public BgAnrFeatureListenerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        BgAnrAvailability availability = BgAnrModule.getAvailability();
        return new BgAnrFeatureListener(availability);
    }
}
