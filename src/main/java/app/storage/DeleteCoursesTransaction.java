/*
 * Deletes stored rows whose ids are in a given array, choosing the table by kind: kind 0 targets
 * Counters matched on course_id, and any other kind targets UnitUpdateDb matched on id. b receives
 * the Realm instance, runs execute and returns kotlin.Unit. Both switch branches in b do the same
 * thing, so kind only matters inside execute.
 */
package app.storage;

import app.model2.Counters;
import app.model2.UnitUpdateDb;
import cleanup.ResultsCleaner;
import io.realm.RealmQuery;
import io.realm.Sort;

public final class DeleteCoursesTransaction extends qs.m_2 implements ps.b_2 {
    /**
     * Ids to delete; they are matched against course_id for kind 0 and against id otherwise, and
     * the matching results go to ResultsCleaner.deleteAll.
     */
    public final Integer[] courseIds;
    public final int kind;
    public final UnitRepository repository;

    public DeleteCoursesTransaction(UnitRepository unitRepository, Integer[] ids, int kind) {
        super(1);
        this.kind = kind;
        this.repository = unitRepository;
        this.courseIds = ids;
    }

    public final void execute(io.realm.v_2 realm) {
        switch (this.kind) {
            case 0: {
                kr.c_2.o(realm, "realm");
                this.repository.getClass();
                RealmQuery query = realm.b0(Counters.class);
                query.h("course_id", Sort.DESCENDING);
                query.f("course_id", this.courseIds);
                ResultsCleaner.deleteAll(query.d());
                return;
            }
            default: {
                kr.c_2.o(realm, "realm");
                this.repository.getClass();
                RealmQuery query2 = realm.b0(UnitUpdateDb.class);
                query2.f("id", this.courseIds);
                ResultsCleaner.deleteAll(query2.d());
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
