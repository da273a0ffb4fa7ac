/*
 * Three shared ErrorDescription instances, initial, pending and completed, none holding any state
 * of its own, so only the instance held tells them apart.
 */
package app.unit.ui;

import app.errors.ErrorDescription;

public final class UnitStateSingletons extends ErrorDescription {

    public static final UnitStateSingletons initial = new UnitStateSingletons();

    public static final UnitStateSingletons pending = new UnitStateSingletons();

    // Singleton marker objects
    public static final UnitStateSingletons completed = new UnitStateSingletons();
}
