/*
 * Realm callback that either deletes or reads unit download records, chosen by the int given at
 * construction, with the Realm passed in through invoke. With 0 it deletes every UnitProgress row
 * from UnitDownloadRepository.openUnitQuery and yields Unit. Any other value narrows the same
 * query with three status names and the priority ordering. It then turns each row into an entity
 * through SurveyUtils.toVideoDownloadEntity and returns them in a new ArrayList.
 */
package app.storage;

import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum;

import app.kotlin.checks.Intrinsics;
import app.async.scope.MainDispatcher;
import functions.ErrorMapper;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import app.model2.UnitProgress;
import lambdas.LambdaBase;
import kotlin.Unit;
import utils.SurveyUtils;

import java.util.ArrayList;

public final class DownloadStateQuery extends LambdaBase implements ErrorMapper {
    public final int arity;
    public final UnitDownloadRepository source;

    public DownloadStateQuery(UnitDownloadRepository unitDownloadRepository, int i10) {
        super(1);
        this.arity = i10;
        this.source = unitDownloadRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        int i10 = this.arity;
        UnitDownloadRepository unitDownloadRepository = this.source;
        switch (i10) {
            case 0: {
                Realm realm = (Realm) obj;
                Intrinsics.checkNotNullParameter(realm, "realm");
                // deleteAllFromRealm changes stored data, and Realm allows that only inside a
                // write transaction, so the caller must run this branch in one.
                UnitDownloadRepository.openUnitQuery(realm).d().deleteAllFromRealm();
                return Unit.INSTANCE;
            }
            default: {
                Realm realm = (Realm) obj;
                Intrinsics.checkNotNullParameter(realm, "realm");
                RealmQuery openUnitQuery = UnitDownloadRepository.openUnitQuery(realm);
                openUnitQuery.g(UnitDownloadStatusEnum.completed.toString());
                openUnitQuery.g(UnitDownloadStatusEnum.not_downloaded.toString());
                openUnitQuery.g(UnitDownloadStatusEnum.paused_with_error_will_not_retry.toString());
                // The returned list follows the results' order, which this call sets from priority
                // with Sort.DESCENDING.
                openUnitQuery.h("priority", Sort.DESCENDING);
                RealmResults findAll = openUnitQuery.d();
                ArrayList mutableList = new ArrayList<>(kotlin.collections.n_2.n0(findAll));
                io.realm.internal.q_2 it = new io.realm.q_2(findAll);
                while (it.hasNext()) {
                    UnitProgress next = (UnitProgress) it.next();
                    Intrinsics.checkNotNullExpressionValue(next, "it");
                    mutableList.add(SurveyUtils.toVideoDownloadEntity(next, null));
                }
                return mutableList;
            }
        }
    }
}
