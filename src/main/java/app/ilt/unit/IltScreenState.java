package app.ilt.unit;

/**
 * What the ILT unit screen shows: its loaded unit info or an error.
 */
public abstract class IltScreenState {
}
