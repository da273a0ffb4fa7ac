package app.sync;

import com.ixnolor.android.core.domain.entities.app.RecentSearchContext;

import io.reactivex.rxjava3.functions.Function;
import java.util.List;

import app.attachment.capture.TransactionSubscriber;
import app.rxview.ObservableDispatch;
import app.storage.RecentSearchRepository;
import io.reactivex.rxjava3.internal.operators.observable.l0_2;
import io.realm.Realm;
import schedulers.AppSchedulers;

/** The recent searches kept per context (RecentSearch rows, read and written through dbRecentSearches). */
public final class RecentSearchesRepository {
    public final RecentSearchRepository dbRecentSearches;

    public RecentSearchesRepository(RecentSearchRepository dbRecentSearches) {
        this.dbRecentSearches = dbRecentSearches;
    }

    /** Deletes the context's recent searches of these queries in one write off the main thread, then emits true. */
    public final l0_2 deleteSearches(List queries, RecentSearchContext context) {
        TransactionSubscriber write = new TransactionSubscriber(
                realm -> RecentSearchRepository.buildQuery((Realm) realm, context, queries).findAll().deleteAllFromRealm());
        AppSchedulers schedulers = (AppSchedulers) dbRecentSearches.schedulers;
        return new l0_2(new ObservableDispatch(1, write).x(schedulers.io()).q(schedulers.main()),
                (Function<Object, Object>) done -> Boolean.TRUE, 0);
    }
}
