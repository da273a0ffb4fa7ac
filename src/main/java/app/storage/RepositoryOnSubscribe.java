/*
 * Subscribe body for UnitRepository streams, chosen by kind. Kind 0 runs EmitListTransaction kind
 * 0, kind 1 emits the list LoadAllTransaction kind 0 returns and then completes, and any other
 * kind runs EmitListTransaction kind 1. For the EmitListTransaction kinds the transaction itself
 * emits and completes, so e makes no emitter call of its own.
 */
package app.storage;

import app.support.util.SupportHelpers;
import java.util.List;

public final class RepositoryOnSubscribe implements pq.n_2 {
    public final int kind;
    public final UnitRepository repository;

    public RepositoryOnSubscribe(UnitRepository unitRepository, int kind) {
        this.kind = kind;
        this.repository = unitRepository;
    }

    @Override
    public final void e(io.reactivex.rxjava3.internal.operators.observable.i_2 emitter) {
        int kind = this.kind;
        UnitRepository unitRepository = this.repository;
        switch (kind) {
            case 0:
                kr.c_2.o(unitRepository, "this$0");
                SupportHelpers.useRealm(new EmitListTransaction(unitRepository, emitter, 0));
                return;
            case 1:
                kr.c_2.o(unitRepository, "this$0");
                emitter.onNext((List) SupportHelpers.useRealm(new LoadAllTransaction(unitRepository, 0)));
                emitter.onComplete();
                return;
            default:
                kr.c_2.o(unitRepository, "this$0");
                SupportHelpers.useRealm(new EmitListTransaction(unitRepository, emitter, 1));
                return;
        }
    }
}
