/*
 * A unit event that carries a single CompletionInfo value.
 */
package app.unit.ui;

public final class UnitErrorState extends UnitEvent {
    public final CompletionInfo error;

    public UnitErrorState(CompletionInfo error) {
        this.error = error;
    }
}
