/*
 * Loads records for one id and converts them into plain lists, or prepares questions for a loaded
 * unit, as a function object that receives the Realm instance. Kind 0 copies CourseRealm rows from
 * UnitRepository.queryCourseById through DiagnosticsJson.copyCourse. Kind 1 calls realm.Q first
 * and then converts UnitDb rows from UnitRepository.queryEnrollmentById through
 * SupportUtils.toCourseUnitDb. Kind 2 bypasses execute and works on the result of
 * repository.loadCourses.
 */
package app.storage;

import app.common.ui.DiagnosticsJson;
import app.model2.UnitDb;
import app.support.SupportUtils;
import app.unit.util.UnitUtils;
import course.db.CourseRealm;
import java.util.ArrayList;
import java.util.List;

public final class ListLoader extends qs.m_2 implements ps.b_2 {
    public final int kind;
    public final UnitRepository repository;
    public final int id;

    public ListLoader(UnitRepository unitRepository, int id, int kind) {
        super(1);
        this.kind = kind;
        this.repository = unitRepository;
        this.id = id;
    }

    /**
     * Handles kinds 0 and 1 only, since b never sends kind 2 here; both branches return a new
     * ArrayList, empty when the query has no rows.
     */
    public final List execute(io.realm.v_2 realm) {
        switch (this.kind) {
            case 0: {
                kr.c_2.o(realm, "realm");
                io.realm.t0_2 results = UnitRepository.queryCourseById(this.repository, realm, this.id).d();
                ArrayList arrayList = new ArrayList<>(kotlin.collections.n_2.n0(results));
                io.realm.internal.q_2 it = new io.realm.q_2(results);
                while (it.hasNext()) {
                    CourseRealm courseRealm = (CourseRealm) it.next();
                    kr.c_2.n(courseRealm, "it");
                    // A null second argument to copyCourse keeps the units field in each copy,
                    // unlike the "units" argument LoadAllTransaction passes.
                    arrayList.add(DiagnosticsJson.copyCourse(courseRealm, null));
                }
                return arrayList;
            }
            default: {
                kr.c_2.o(realm, "realm");
                try {
                    realm.Q();
                } catch (Throwable ignored) {
                    // failures here are ignored and the query still runs
                }
                io.realm.t0_2 results2 = UnitRepository.queryEnrollmentById(this.repository, realm, this.id).d();
                ArrayList arrayList2 = new ArrayList<>(kotlin.collections.n_2.n0(results2));
                io.realm.internal.q_2 it2 = new io.realm.q_2(results2);
                while (it2.hasNext()) {
                    UnitDb unitDb = (UnitDb) it2.next();
                    kr.c_2.n(unitDb, "it");
                    arrayList2.add(SupportUtils.toCourseUnitDb(unitDb, null));
                }
                return arrayList2;
            }
        }
    }

    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
            case 0:
                return execute((io.realm.v_2) obj);
            case 1:
                // Kind 1 reaches execute's default branch, which has no case of its own.
                return execute((io.realm.v_2) obj);
            default: {
                kr.c_2.o((io.realm.v_2) obj, "it");
                // Only the one UnitDb that F0 takes from loadCourses' result is handled; when it
                // is null, UnitUtils.prepareQuestions is skipped and Unit is still returned.
                UnitDb unitDb = (UnitDb) kotlin.collections.q_2.F0(this.repository.loadCourses(this.id));
                if (unitDb != null) {
                    UnitUtils.prepareQuestions(unitDb);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
