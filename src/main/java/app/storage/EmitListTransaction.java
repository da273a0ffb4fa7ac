/*
 * Reads every row of one stored table, converts each row to an entity and pushes the whole list to
 * an RxJava emitter, followed by completion. Kind 0 reads UnitUpdateDb rows, with the time field
 * and ascending order, and converts them through SurveyUtils.toQuizAttemptEntity. Any other kind
 * reads Counters rows, with course_id and descending order, and converts them through
 * SurveyUtils.toViewedUnitEntity. b receives the Realm instance, calls execute and returns
 * kotlin.Unit, so the list reaches callers only through the emitter.
 */
package app.storage;

import app.model2.Counters;
import app.model2.UnitUpdateDb;
import io.reactivex.rxjava3.core.ObservableEmitter;
import utils.SurveyUtils;
import io.realm.RealmQuery;
import io.realm.Sort;
import java.util.ArrayList;

public final class EmitListTransaction extends qs.m_2 implements ps.b_2 {
    public final int kind;
    public final UnitRepository repository;
    /**
     * Declared as ObservableEmitter but cast back to the constructor's parameter type before each
     * call; the cast cannot fail because only that type is ever stored here.
     */
    public final ObservableEmitter emitter;

    public EmitListTransaction(UnitRepository unitRepository, io.reactivex.rxjava3.internal.operators.observable.i_2 observableEmitter, int kind) {
        super(1);
        this.kind = kind;
        this.repository = unitRepository;
        this.emitter = observableEmitter;
    }

    public final void execute(io.realm.v_2 realm) {
        io.realm.t0_2 results;
        ArrayList arrayList;
        switch (this.kind) {
            case 0: {
                kr.c_2.o(realm, "realm");
                this.repository.getClass();
                RealmQuery query = realm.b0(UnitUpdateDb.class);
                query.h("time", Sort.ASCENDING);
                results = query.d();
                // Each converted entity is appended in the order the results iterate, so the
                // emitted list follows the query's ordering.
                arrayList = new ArrayList<>(kotlin.collections.n_2.n0(results));
                io.realm.internal.q_2 it = new io.realm.q_2(results);
                while (it.hasNext()) {
                    UnitUpdateDb unitUpdateDb = (UnitUpdateDb) it.next();
                    kr.c_2.n(unitUpdateDb, "it");
                    arrayList.add(SurveyUtils.toQuizAttemptEntity(unitUpdateDb, null));
                }
                io.reactivex.rxjava3.internal.operators.observable.i_2 observableEmitter = (io.reactivex.rxjava3.internal.operators.observable.i_2) this.emitter;
                // One onNext carries the full list, then onComplete follows; an empty table still
                // emits an empty list rather than nothing.
                observableEmitter.onNext(arrayList);
                observableEmitter.onComplete();
                return;
            }
            default: {
                kr.c_2.o(realm, "realm");
                this.repository.getClass();
                RealmQuery query2 = realm.b0(Counters.class);
                query2.h("course_id", Sort.DESCENDING);
                results = query2.d();
                arrayList = new ArrayList<>(kotlin.collections.n_2.n0(results));
                io.realm.internal.q_2 it2 = new io.realm.q_2(results);
                while (it2.hasNext()) {
                    Counters counters = (Counters) it2.next();
                    kr.c_2.n(counters, "it");
                    // Same pattern as kind 0, with Counters rows and a different converter; the
                    // null second argument matches the kind 0 call.
                    arrayList.add(SurveyUtils.toViewedUnitEntity(counters, null));
                }
                io.reactivex.rxjava3.internal.operators.observable.i_2 observableEmitter2 = (io.reactivex.rxjava3.internal.operators.observable.i_2) this.emitter;
                observableEmitter2.onNext(arrayList);
                observableEmitter2.onComplete();
                return;
            }
        }
    }

    @Override
    public final Object b(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                execute((io.realm.v_2) obj);
                return unit;
            default:
                execute((io.realm.v_2) obj);
                return unit;
        }
    }
}
