/*
 * Maps Lifecycle.State ordinals to switch labels: RESUMED to 1, DESTROYED to 2, and every other
 * state to 0.
 */
package app.notification;

import androidx.lifecycle.Lifecycle;

// Ordinal lookup table for switches over Lifecycle.State.
public abstract class LifecycleStateMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$State;

    static {
        int[] mapping = new int[Lifecycle.State.values().length];
        // A missing enum constant is tolerated and leaves its slot at 0.
        try {
            mapping[Lifecycle.State.RESUMED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.State.DESTROYED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$State = mapping;
    }
}
