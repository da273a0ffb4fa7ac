package app.unit.ui;

/**
 * An event of a unit page sent to the unit screen: loading or idle, ready with its unit, or failed.
 */
public abstract class UnitEvent {
}
