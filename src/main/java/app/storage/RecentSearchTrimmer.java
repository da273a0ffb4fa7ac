/*
 * Realm step, built with a limit, a context, the repository and a one-shot emitter, that removes
 * that context's oldest recent searches beyond the limit. It deletes rows, so invoke must run
 * inside a Realm write transaction. The searches are read ordered by timestamp with Sort.ASCENDING
 * and removed from the front.
 */
package app.storage;

import com.ixnolor.android.core.domain.entities.app.RecentSearchContext;

import app.kotlin.checks.Intrinsics;
import app.rx.factory.Observables;
import functions.ErrorMapper;
import io.reactivex.rxjava3.internal.operators.observable.i_2;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.reactivex.rxjava3.core.Observer;
import lambdas.LambdaBase;
import app.search2.RecentSearch;
import kotlin.Unit;

public final class RecentSearchTrimmer extends LambdaBase implements ErrorMapper {
    public final RecentSearchRepository repository;
    public final RecentSearchContext context;
    public final int maxCount;
    public final Object emitter;

    public RecentSearchTrimmer(int i10, RecentSearchContext recentSearchContext, RecentSearchRepository recentSearchRepository, i_2 observableEmitterImpl) {
        super(1);
        this.repository = recentSearchRepository;
        this.context = recentSearchContext;
        this.maxCount = i10;
        this.emitter = observableEmitterImpl;
    }

    // Deletes the oldest searches beyond maxCount and emits whether anything was removed.
    @Override
    public final Object invoke(Object obj) {
        Realm realm = (Realm) obj;
        Intrinsics.checkNotNullParameter(realm, "realm");
        this.repository.getClass();
        RealmQuery realmQueryBuildQuery = RecentSearchRepository.buildQuery(realm, this.context, null);
        realmQueryBuildQuery.h("timestamp", Sort.ASCENDING);
        RealmResults realmResultsListFindAll = realmQueryBuildQuery.d();
        // size is the excess. With 12 stored and maxCount 10, it gives 2 deletions and true. With
        // 8 stored it is -2, the loop does not run and false is emitted.
        int size = realmResultsListFindAll.size() - this.maxCount;
        for (int i10 = 0; i10 < size; i10++) {
            // Index 0 is read on every pass, relying on the live results dropping each deleted row
            // so the next oldest moves to the front.
            RecentSearch search = (RecentSearch) realmResultsListFindAll.get(0);
            if (search != null) {
                io.realm.RealmObject.deleteFromRealm(search);
            }
        }

        Boolean trimmed = size > 0;
        i_2 observableEmitterImpl = (i_2) this.emitter;
        observableEmitterImpl.onNext(trimmed);
        observableEmitterImpl.onComplete();
        return Unit.INSTANCE;
    }
}
