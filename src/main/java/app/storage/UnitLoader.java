/*
 * Realm callback over UnitProgress rows keyed by one int id, with the work chosen by a second int.
 * With 0 it deletes the first row whose unitId equals the id and returns Unit. With 1 it returns
 * rows with that unitId, and with any other value rows with that groupId. Each row is turned into
 * an entity by SurveyUtils.toVideoDownloadEntity in a new ArrayList. Every path starts from
 * UnitDownloadRepository.openUnitQuery.
 */
package app.storage;

import app.kotlin.checks.Intrinsics;
import app.rx.factory.Observables;
import functions.ErrorMapper;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import app.model2.UnitProgress;
import lambdas.LambdaBase;
import kotlin.Unit;
import utils.SurveyUtils;

import java.util.ArrayList;
import java.util.List;

public final class UnitLoader extends LambdaBase implements ErrorMapper {
    public final int arity;
    public final UnitDownloadRepository source;
    public final int id;

    /**
     * The id comes before the selector: UnitLoader(repo, 42, 1) reads units with unitId 42, and
     * UnitLoader(repo, 42, 2) those with groupId 42.
     */
    public UnitLoader(UnitDownloadRepository unitDownloadRepository, int i10, int i11) {
        super(1);
        this.arity = i11;
        this.source = unitDownloadRepository;
        this.id = i10;
    }

    public final List queryUnits(Realm realm) {
        ArrayList mutableList;
        switch (this.arity) {
            case 1: {
                Intrinsics.checkNotNullParameter(realm, "realm");
                RealmQuery realmQueryOpenUnitQuery2 = UnitDownloadRepository.openUnitQuery(realm);
                realmQueryOpenUnitQuery2.c(this.id, "unitId");
                RealmResults results = realmQueryOpenUnitQuery2.d();
                // Lists follow the results' order; no matching row gives an empty list, never
                // null.
                mutableList = new ArrayList<>(kotlin.collections.n_2.n0(results));
                io.realm.internal.q_2 it2 = new io.realm.q_2(results);
                while (it2.hasNext()) {
                    UnitProgress next2 = (UnitProgress) it2.next();
                    Intrinsics.checkNotNullExpressionValue(next2, "it");
                    mutableList.add(SurveyUtils.toVideoDownloadEntity(next2, null));
                }
                return mutableList;
            }
            default: {
                Intrinsics.checkNotNullParameter(realm, "realm");
                UnitDownloadRepository unitDownloadRepository3 = this.source;
                unitDownloadRepository3.getClass();
                RealmQuery realmQueryOpenUnitQuery3 = UnitDownloadRepository.openUnitQuery(realm);
                realmQueryOpenUnitQuery3.c(this.id, "groupId");
                RealmResults realmResultsFindAll2 = realmQueryOpenUnitQuery3.d();
                mutableList = new ArrayList<>(kotlin.collections.n_2.n0(realmResultsFindAll2));
                io.realm.internal.q_2 it3 = new io.realm.q_2(realmResultsFindAll2);
                while (it3.hasNext()) {
                    UnitProgress next3 = (UnitProgress) it3.next();
                    Intrinsics.checkNotNullExpressionValue(next3, "it");
                    mutableList.add(SurveyUtils.toVideoDownloadEntity(next3, null));
                }
                return mutableList;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.arity) {
            case 0: {
                Realm realm = (Realm) obj;
                Intrinsics.checkNotNullParameter(realm, "it");
                RealmQuery openUnitQuery = UnitDownloadRepository.openUnitQuery(realm);
                openUnitQuery.c(this.id, "unitId");
                // With several rows sharing the unitId, only the first returned is deleted, and
                // none means nothing changes; deleting needs a write transaction.
                UnitProgress unitProgress = (UnitProgress) kotlin.collections.q_2.F0(openUnitQuery.d());
                if (unitProgress != null) {
                    io.realm.RealmObject.deleteFromRealm(unitProgress);
                }
                return Unit.INSTANCE;
            }
            // 1 and any other value both go to queryUnits, which repeats the same selector test to
            // choose unitId or groupId.
            case 1:
                return queryUnits((Realm) obj);
            default:
                return queryUnits((Realm) obj);
        }
    }

}
