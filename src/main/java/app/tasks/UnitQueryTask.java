package app.tasks;

import app.storage.LoadFirstItemTransaction;
import app.storage.UnitRepository;
import app.support.util.SupportHelpers;

/**
 * Emits, on subscription, the stored course of the id as an Optional (with its units when asked),
 * then completes. Kind 3 is the only one asked for.
 */
public final class UnitQueryTask implements pq.n_2 {
    public final UnitRepository repository;
    public final int courseId;
    public final boolean withUnits;
    public final int kind;

    public UnitQueryTask(UnitRepository repository, int courseId, boolean withUnits, int kind) {
        this.repository = repository;
        this.courseId = courseId;
        this.withUnits = withUnits;
        this.kind = kind;
    }

    @Override
    public final void e(io.reactivex.rxjava3.internal.operators.observable.i_2 emitter) {
        SupportHelpers.useRealm(new LoadFirstItemTransaction(repository, courseId, withUnits, emitter));
    }
}
