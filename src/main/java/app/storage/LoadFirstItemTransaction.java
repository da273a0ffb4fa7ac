/*
 * Looks up one course by id, copies it with or without its units, and emits the copy wrapped in an
 * Optional before completing the emitter. b receives the Realm instance, uses
 * UnitRepository.queryCourseById for the lookup and returns kotlin.Unit, so the result reaches
 * callers only through the emitter.
 */
package app.storage;

import app.common.ui.DiagnosticsJson;
import course.db.CourseRealm;
import io.reactivex.rxjava3.core.ObservableEmitter;
import optional.Optional;

public final class LoadFirstItemTransaction extends qs.m_2 implements ps.b_2 {
    public final UnitRepository repository;
    public final int unitId;
    public final boolean withUnits;
    public final ObservableEmitter emitter;

    public LoadFirstItemTransaction(UnitRepository unitRepository, int unitId, boolean withUnits, io.reactivex.rxjava3.internal.operators.observable.i_2 observableEmitter) {
        super(1);
        this.repository = unitRepository;
        this.unitId = unitId;
        this.withUnits = withUnits;
        this.emitter = observableEmitter;
    }

    @Override
    public final Object b(Object obj) {
        io.realm.v_2 realm = (io.realm.v_2) obj;
        kr.c_2.o(realm, "realm");
        UnitRepository unitRepository = this.repository;
        int i = this.unitId;
        // When no course matches, course is null and the Optional below wraps null in either
        // branch; onNext and onComplete still run.
        CourseRealm course = (CourseRealm) kotlin.collections.q_2.F0(UnitRepository.queryCourseById(unitRepository, realm, i).d());
        // Without units requested, the "units" field is left out of the copy.
        Optional optional = new Optional(this.withUnits ? course != null ? DiagnosticsJson.copyCourse(course, null) : null : course != null ? DiagnosticsJson.copyCourse(course, xf.c_2.W("units")) : null);
        io.reactivex.rxjava3.internal.operators.observable.i_2 observableEmitter = (io.reactivex.rxjava3.internal.operators.observable.i_2) this.emitter;
        observableEmitter.onNext(optional);
        observableEmitter.onComplete();
        return kotlin.Unit.INSTANCE;
    }
}
