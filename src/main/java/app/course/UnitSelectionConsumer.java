/*
 * Rebinds one unit row whenever a download progress value arrives. The incoming value serves only
 * as a signal, and the row is always redrawn from the unit and flag captured when the consumer was
 * made.
 */
package app.course;

import app.download.DownloadProgress;

import app.unit.UnitViewState;
import io.reactivex.rxjava3.functions.Consumer;

public final class UnitSelectionConsumer implements Consumer<Object> {
    public final UnitItemViewHolder viewHolder;
    public final UnitViewState unit;
    public final boolean longClickEnabled;

    /**
     * The position argument is accepted but not stored.
     */
    public UnitSelectionConsumer(UnitItemViewHolder viewHolder, UnitViewState unit, int position, boolean longClickEnabled) {
        this.viewHolder = viewHolder;
        this.unit = unit;
        this.longClickEnabled = longClickEnabled;
    }

    @Override
    public final void accept(Object o) {
        // A value that is not a DownloadProgress throws ClassCastException before any rebind.
        kr.c_2.o((DownloadProgress) o, "it");
        viewHolder.bind(unit, longClickEnabled);
    }
}
