/*
 * Immutable, serializable set of three feature flags; the no-argument constructor sets all three
 * to true, and toString prints them comma-separated, for example "true, true, true".
 */
package app.features;

import java.io.Serializable;

public final class FeatureStates implements Serializable {
    public final boolean enabled;
    public final boolean available;
    public final boolean active;

    public FeatureStates() {
        this(true, true, true);
    }

    public FeatureStates(boolean enabled, boolean available, boolean active) {
        this.enabled = enabled;
        this.available = available;
        this.active = active;
    }

    @Override
    public final String toString() {
        return this.enabled + ", " + this.available + ", " + this.active;
    }
}
