/*
 * Keeps one lazily created, process-wide holder of feature flags, whose states all start true.
 */
package app.features;

import com.instabug.library.Feature;

public final class FeatureStateHolder {
    public static FeatureStateHolder instance;
    public FeatureStates featureStates;

    public FeatureStateHolder() {
        Feature.State state = Feature.State.ENABLED;
        featureStates = new FeatureStates();
    }

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized FeatureStateHolder getInstance() {
        if (instance == null) {
            instance = new FeatureStateHolder();
        }
        return instance;
    }
}
