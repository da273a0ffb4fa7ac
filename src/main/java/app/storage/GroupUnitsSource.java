/*
 * Turns a group's UnitProgress rows into streams. The live path opens a Realm, filters by groupId
 * and creates asynchronous results. It stores them in the repository's cachedResults slot,
 * attaches a GroupUnitsListener, and finally puts a GroupUnitsCancellable into the emitter's
 * disposable. Disposing the stream then completes it, releases the results and closes the Realm.
 * The one-shot path just reads through UnitDownloadRepository.getUnitsForGroup.
 */
package app.storage;

import app.kotlin.checks.Intrinsics;
import disposal.CancellableDisposable;
import emitters.ErrorEmitter;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.operators.observable.i_2;
import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import reactive.EmitterSource;
import reactive.ErrorEmitterSource;
import threading.Capabilities;

/**
 * Realm-backed source of one group's units: subscribe(ErrorEmitter) keeps watching them, while
 * subscribe(i_2) emits a single snapshot and completes.
 */
public final class GroupUnitsSource implements EmitterSource, ErrorEmitterSource {
    public final UnitDownloadRepository repository;
    public final int groupId;

    public GroupUnitsSource(UnitDownloadRepository unitDownloadRepository, int groupId) {
        this.repository = unitDownloadRepository;
        this.groupId = groupId;
    }

    // Watches the group's units asynchronously; the Realm is closed when the stream is cancelled.
    @Override
    public final void subscribe(ErrorEmitter emitter) {
        UnitDownloadRepository repository = this.repository;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        // Results an earlier subscription left in the shared slot get b() called before this
        // subscription replaces them.
        RealmResults realmResults = repository.cachedResults;
        if (realmResults != null) {
            realmResults.b();
        }
        // This Realm stays open after subscribe returns; only GroupUnitsCancellable closes it (or a
        // failed check below), so every subscription must end in cancellation.
        Realm defaultInstance = Realm.U();
        Intrinsics.checkNotNullExpressionValue(defaultInstance, "realm");
        try {
            RealmQuery openUnitQuery = UnitDownloadRepository.openUnitQuery(defaultInstance);
            openUnitQuery.c(this.groupId, "groupId");
            BaseRealm queryRealm = openUnitQuery.a;
            queryRealm.b();
            ((Capabilities) queryRealm.e.capabilities).checkCanDeliverNotification("Async query cannot be created on current thread.");
            RealmResults asyncResults = openUnitQuery.b(openUnitQuery.b, false);
            // This must happen before the GroupUnitsCancellable is created, because its
            // constructor reads this slot to learn which results it owns.
            repository.cachedResults = asyncResults;
            GroupUnitsListener groupUnitsListener = new GroupUnitsListener(emitter);
            BaseRealm resultsRealm = (BaseRealm) asyncResults.a;
            resultsRealm.b();
            ((Capabilities) resultsRealm.e.capabilities).checkCanDeliverNotification("Listeners cannot be used on current thread.");
            asyncResults.d.a(asyncResults, groupUnitsListener);
        } catch (RuntimeException e) {
            repository.cachedResults = null;
            defaultInstance.close();
            throw e;
        }
        GroupUnitsCancellable groupUnitsCancellable =
                new GroupUnitsCancellable(emitter, repository, defaultInstance);
        CancellableDisposable cancellableDisposable = new CancellableDisposable(groupUnitsCancellable);
        CancellableDisposable cancellableDisposable2 = emitter.disposable;
        cancellableDisposable2.getClass();
        // DisposableHelper.set stores the cancellable in the emitter's disposable. If the stream
        // was already disposed, RxJava disposes the new one at once, so cancel runs immediately.
        DisposableHelper.set(cancellableDisposable2, cancellableDisposable);
    }

    @Override
    public final void subscribe(i_2 observableEmitterImpl) {
        UnitDownloadRepository repository = this.repository;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        // Emits one list and completes without touching cachedResults.
        observableEmitterImpl.onNext(repository.getUnitsForGroup(this.groupId));
        observableEmitterImpl.onComplete();
    }
}
