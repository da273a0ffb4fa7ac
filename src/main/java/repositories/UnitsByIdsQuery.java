package repositories;

import java.util.ArrayList;
import java.util.List;

import app.model2.UnitDb;
import app.storage.UnitRepository;
import app.support.SupportUtils;

/** The stored units of the ids (every unit when there are none), as course units copied out of Realm; run by useRealm. */
public final class UnitsByIdsQuery extends qs.m_2 implements ps.b_2 {
    public final UnitRepository repository;
    public final List unitIds;
    public final int kind;

    public UnitsByIdsQuery(UnitRepository repository, List unitIds, int kind) {
        super(1);
        this.repository = repository;
        this.unitIds = unitIds;
        this.kind = kind;
    }

    @Override
    public final Object b(Object obj) {
        io.realm.t0_2 results = UnitRepository.queryEnrollmentsByIds(this.repository, (io.realm.v_2) obj, this.unitIds).d();
        ArrayList units = new ArrayList<>(kotlin.collections.n_2.n0(results));
        io.realm.internal.q_2 it = new io.realm.q_2(results);
        while (it.hasNext()) {
            units.add(SupportUtils.toCourseUnitDb((UnitDb) it.next(), null));
        }
        return units;
    }
}
