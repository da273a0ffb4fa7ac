/*
 * A unit event that carries the Unit it refers to, fixed at construction.
 */
package app.unit.ui;

import app.unit.model.Unit;

public final class UnitReadyState extends UnitEvent {
    public final Unit unit;

    public UnitReadyState(Unit unit) {
        this.unit = unit;
    }
}
