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

    public GroupUnitsCancellable(ErrorEmitter emitter, UnitDownloadRepository unitDownloadRepository, Realm realm) {
        this.emitter = emitter;
        this.repository = unitDownloadRepository;
        this.realm = realm;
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
        if (realmResults != null) {
            realmResults.b();
        }
        BaseRealm baseRealm = this.realm;
        Intrinsics.checkNotNullExpressionValue(baseRealm, "realm");
        // Close failures are swallowed so cachedResults is still cleared.
        try {
            baseRealm.close();
        } catch (Throwable unused) {
        }
        // The slot is shared, so this clears whatever results were cached last.
        repository.cachedResults = null;
    }
}
