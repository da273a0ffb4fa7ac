/*
 * RxJava subscribe callback for recent searches in one context, chosen by the int given at
 * construction: 0 reads them and any other value deletes them. Each path hands a RecentSearchQuery
 * holding the emitter to SupportHelpers.useRealm, and that query emits one value and completes.
 */
package app.storage;

import com.ixnolor.android.core.domain.entities.app.RecentSearchContext;

import app.kotlin.checks.Intrinsics;
import app.util6.CoreHelpers;
import io.reactivex.rxjava3.internal.operators.observable.i_2;
import reactive.EmitterSource;
import app.support.util.SupportHelpers;
import app.domain.users.TransactionWrapper;

public final class RecentSearchWriter implements EmitterSource {
    public final int arity;
    public final RecentSearchRepository repository;
    public final RecentSearchContext context;

    public RecentSearchWriter(RecentSearchRepository recentSearchRepository, RecentSearchContext recentSearchContext, int i10) {
        this.arity = i10;
        this.repository = recentSearchRepository;
        this.context = recentSearchContext;
    }

    @Override
    public final void subscribe(i_2 observableEmitterImpl) {
        RecentSearchRepository repository = this.repository;
        RecentSearchContext context = this.context;
        switch (this.arity) {
            case 0:
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                // Value 0 here builds RecentSearchQuery with 1, its read branch; the two classes
                // number their branches the other way round.
                SupportHelpers.useRealm(new RecentSearchQuery(1, context, repository, observableEmitterImpl));
                return;
            default:
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                RecentSearchQuery recentSearchQuery2 = new RecentSearchQuery(0, context, repository, observableEmitterImpl);
                // This report is sent only when this branch runs on the main thread (sendReport checks).
                CoreHelpers.sendReport("Tried to perform Realm write on the Main Thread!");
                // Only the deleting query is wrapped in TransactionWrapper before useRealm; the
                // reading one goes in directly.
                TransactionWrapper transactionWrapper = new TransactionWrapper(4, recentSearchQuery2);
                SupportHelpers.useRealm(transactionWrapper);
                return;
        }
    }
}
