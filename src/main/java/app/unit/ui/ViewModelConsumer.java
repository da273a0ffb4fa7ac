package app.unit.ui;

import app.unit.model.DownloadStatusEntity;
import app.unit.model.Unit;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Hands a loaded value to a view model before the stream goes on. Kind 4 (the unit page's
 * container, UnitLoadMapper index 3) takes the unit's content pair (download record, unit) from
 * observeUnitContent: the record becomes the view model's current progress, and a loaded unit
 * replaces the one its state holds.
 */
public final class ViewModelConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public ViewModelConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        UnitContainerViewModel viewModel = (UnitContainerViewModel) target;
        es.h_2 pair = (es.h_2) value;
        viewModel.currentProgress = (DownloadStatusEntity) pair.a;
        if (pair.b != null) {
            viewModel.unitState.unit = (Unit) pair.b;
        }
    }
}
