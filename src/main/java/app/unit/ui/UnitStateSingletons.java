package app.unit.ui;

import app.util5.InstabugUtils;

/**
 * Each marker is created once, so reference comparison tells initial, pending and completed apart.
 */
public final class UnitStateSingletons extends InstabugUtils {

    public static final UnitStateSingletons initial = new UnitStateSingletons();

    public static final UnitStateSingletons pending = new UnitStateSingletons();

    // Singleton marker objects
    public static final UnitStateSingletons completed = new UnitStateSingletons();
}
