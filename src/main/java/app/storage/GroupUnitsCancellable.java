package app.storage;

import cancellation.Cancellable;
import app.kotlin.checks.Intrinsics;
import emitters.ErrorEmitter;
import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmResults;
import stream.Emitter;

/**
 * Teardown for one GroupUnitsSource subscription; owns that subscription's Realm.
 */
public final class GroupUnitsCancellable implements Cancellable {
    public final Emitter emitter;
    public final UnitDownloadRepository repository;
    public final Realm realm;
    /** The results this subscription stored in the repository's shared slot. */
    public final RealmResults results;

    public GroupUnitsCancellable(ErrorEmitter emitter, UnitDownloadRepository unitDownloadRepository, Realm realm) {
        this.emitter = emitter;
        this.repository = unitDownloadRepository;
        this.realm = realm;
        // Made right after GroupUnitsSource stores this subscription's results; subscriptions on one
        // thread share the Realm, so the results, not the Realm, tell them apart.
        this.results = unitDownloadRepository.cachedResults;
    }

    @Override
    public final void cancel() {
        Emitter emitter = this.emitter;
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        UnitDownloadRepository repository = this.repository;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        // Completes first, so the stream ends even if the cleanup below throws.
        emitter.onComplete();
        RealmResults realmResults = repository.cachedResults;
        boolean owned = realmResults != null && realmResults == this.results;
        if (owned) {
            realmResults.b();
        }
        BaseRealm baseRealm = this.realm;
        Intrinsics.checkNotNullExpressionValue(baseRealm, "realm");
        // Close failures are swallowed so cachedResults is still cleared.
        try {
            baseRealm.close();
        } catch (Throwable unused) {
        }
        // The slot is shared, so it is cleared only when it holds this subscription's results.
        if (owned) {
            repository.cachedResults = null;
        }
    }
}
