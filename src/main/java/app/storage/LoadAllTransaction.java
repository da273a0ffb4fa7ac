/*
 * Reads a whole stored table and returns its rows converted into a new list, as a function object
 * that receives the Realm instance and returns that list from b. Kind 0 copies every CourseRealm
 * through DiagnosticsJson.copyCourse. Any other kind converts UnitUpdateDb rows, with the time
 * field and ascending order, through SurveyUtils.toQuizAttemptEntity. RepositoryOnSubscribe kind 1
 * emits the list that kind 0 returns.
 */
package app.storage;

import app.common.ui.DiagnosticsJson;
import app.model2.UnitUpdateDb;
import utils.SurveyUtils;
import course.db.CourseRealm;
import io.realm.RealmQuery;
import io.realm.Sort;
import java.util.ArrayList;
import java.util.List;

public final class LoadAllTransaction extends qs.m_2 implements ps.b_2 {
    public final int kind;
    public final UnitRepository repository;

    public LoadAllTransaction(UnitRepository unitRepository, int kind) {
        super(1);
        this.kind = kind;
        this.repository = unitRepository;
    }

    /**
     * Every branch returns a fresh ArrayList, empty when the table has no rows and never null.
     */
    public final List execute(io.realm.v_2 realm) {
        switch (this.kind) {
            case 0: {
                kr.c_2.o(realm, "realm");
                UnitRepository unitRepository = this.repository;
                unitRepository.getClass();
                io.realm.t0_2 results = realm.b0(CourseRealm.class).d();
                ArrayList arrayList = new ArrayList<>(kotlin.collections.n_2.n0(results));
                io.realm.internal.q_2 it = new io.realm.q_2(results);
                while (it.hasNext()) {
                    CourseRealm courseRealm = (CourseRealm) it.next();
                    kr.c_2.n(courseRealm, "it");
                    // Passing "units" leaves that field out of each copy, so a listing of 100
                    // courses carries none of their units; LoadFirstItemTransaction passes null
                    // instead when units are wanted.
                    arrayList.add(DiagnosticsJson.copyCourse(courseRealm, xf.c_2.W("units")));
                }
                return arrayList;
            }
            default: {
                kr.c_2.o(realm, "realm");
                UnitRepository unitRepository2 = this.repository;
                unitRepository2.getClass();
                RealmQuery query = realm.b0(UnitUpdateDb.class);
                query.h("time", Sort.ASCENDING);
                io.realm.t0_2 results2 = query.d();
                ArrayList arrayList2 = new ArrayList<>(kotlin.collections.n_2.n0(results2));
                io.realm.internal.q_2 it2 = new io.realm.q_2(results2);
                while (it2.hasNext()) {
                    UnitUpdateDb unitUpdateDb = (UnitUpdateDb) it2.next();
                    kr.c_2.n(unitUpdateDb, "it");
                    arrayList2.add(SurveyUtils.toQuizAttemptEntity(unitUpdateDb, null));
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
            default:
                return execute((io.realm.v_2) obj);
        }
    }
}
