/*
 * Realm callbacks that answer a recent-search request on a one-shot RxJava emitter, chosen by the
 * int given at construction. With 0 it deletes every RecentSearch matching the context and emits a
 * Boolean. Any other value reads the matching searches, maps each through
 * CoroutineUtils.toRecentSearch and emits the list. invoke only forwards to emitRecentSearches and
 * returns Unit. RecentSearchWriter creates both kinds and wraps the deleting one in a
 * TransactionWrapper.
 */
package app.storage;

import com.ixnolor.android.core.domain.entities.app.RecentSearchContext;

import app.kotlin.checks.Intrinsics;
import app.async.scope.MainDispatcher;
import functions.ErrorMapper;
import io.reactivex.rxjava3.internal.operators.observable.i_2;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import coroutines.CoroutineUtils;
import io.reactivex.rxjava3.core.Observer;
import lambdas.LambdaBase;
import app.search2.RecentSearch;
import kotlin.Unit;

import java.util.ArrayList;

public final class RecentSearchQuery extends LambdaBase implements ErrorMapper {
    public final int arity;
    public final RecentSearchRepository repository;
    public final RecentSearchContext context;
    public final Object emitter;

    public RecentSearchQuery(int i10, RecentSearchContext context, RecentSearchRepository repository, i_2 emitter) {
        super(1);
        this.arity = i10;
        this.repository = repository;
        this.context = context;
        this.emitter = emitter;
    }

    public final void emitRecentSearches(Realm realm) {
        RecentSearchContext context = this.context;
        RecentSearchRepository repository = this.repository;
        int i10 = this.arity;
        Object emitter = this.emitter;
        switch (i10) {
            case 0: {
                Intrinsics.checkNotNullParameter(realm, "realm");
                repository.getClass();

                // A null context means buildQuery adds no context filter, so this clears recent
                // searches of every context.
                RealmResults resultsRealmResults = RecentSearchRepository.buildQuery(realm, context, null).d();
                resultsRealmResults.deleteAllFromRealm();
                Boolean hasResults = !resultsRealmResults.isEmpty();
                i_2 observableEmitterImpl = (i_2) emitter;
                observableEmitterImpl.onNext(hasResults);
                observableEmitterImpl.onComplete();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(realm, "realm");
                repository.getClass();
                RealmQuery realmQueryBuildQuery = RecentSearchRepository.buildQuery(realm, context, null);
                // The emitted list keeps the order set here from timestamp with Sort.DESCENDING.
                realmQueryBuildQuery.h("timestamp", Sort.DESCENDING);
                RealmResults recentSearchList = realmQueryBuildQuery.d();
                // No matching row gives an empty list, which is still emitted.
                ArrayList recentSearchArrayList = new ArrayList<>(kotlin.collections.n_2.n0(recentSearchList));

                io.realm.internal.q_2 it = new io.realm.q_2(recentSearchList);
                while (it.hasNext()) {
                    RecentSearch next = (RecentSearch) it.next();
                    Intrinsics.checkNotNullExpressionValue(next, "it");
                    recentSearchArrayList.add(CoroutineUtils.toRecentSearch(next));
                }
                // Each branch calls onNext once and then onComplete, so a subscriber gets exactly
                // one value.
                i_2 observableEmitterImpl = (i_2) emitter;
                observableEmitterImpl.onNext(recentSearchArrayList);
                observableEmitterImpl.onComplete();
                return;
            }
        }

    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Both cases do the same, because emitRecentSearches switches on arity itself.
        switch (this.arity) {
            case 0:
                emitRecentSearches((Realm) obj);
                return unit;
            default:
                emitRecentSearches((Realm) obj);
                return unit;
        }
    }
}
