/*
 * Runs as a reactive source that clears the storage of a UserSession and then signals completion.
 * It takes the data to keep before the wipe. It then runs the clear action and the restore as
 * separate write transactions and finally deletes the app cache directory. The two flags work
 * independently: clearSession keeps a profile and clearDownloads keeps the course entries.
 */
package app.session4;

import android.content.Context;

import app.profile.Profile;
import actions.StorageAction;
import app.kotlin.checks.Intrinsics;
import kotlin.io.FilesKt;
import io.reactivex.rxjava3.internal.operators.observable.i_2;
import reactive.EmitterSource;
import app.storage.LoadAllTransaction;
import app.storage.RealmStorage;
import app.storage.UnitRepository;
import app.support.util.SupportHelpers;
import app.anr2.UnitSyncAction;
import threading.ThreadChecks;
import app.domain.users.TransactionWrapper;

import java.io.File;
import java.util.List;

// Wipes the local storage, optionally restoring the first profile and the course entries afterwards.
public final class CacheClearingSubscriber implements EmitterSource {
    public final boolean clearSession;
    public final UserSession owner;
    public final boolean clearDownloads;

    public CacheClearingSubscriber(boolean clearSession, UserSession userSession, boolean clearDownloads) {
        this.clearSession = clearSession;
        this.owner = userSession;
        this.clearDownloads = clearDownloads;
    }

    @Override // reactive.EmitterSource
    public final void subscribe(i_2 emitter2) {
        UserSession userSession = this.owner;
        Intrinsics.checkParameter(userSession, "this$0");
        Profile profileEntry = null;
        List allCourseEntriesResolved = null;
        // These reads must come before the clear transaction, since the wipe removes the rows they
        // come from.
        if (this.clearSession) {
            profileEntry = (Profile) kotlin.collections.q_2.F0(userSession.dbUsers.getAllProfiles());
        }
        UnitRepository unit = userSession.dbCourses;
        if (this.clearDownloads) {
            allCourseEntriesResolved = (List) SupportHelpers.useRealm(new LoadAllTransaction(unit, 1));
        }
        RealmStorage storage = (RealmStorage) userSession.db;
        StorageAction clearAction = new StorageAction(20, storage);
        // Each write transaction is checked against running on the main thread, so this source has
        // to be subscribed on a background scheduler.
        ThreadChecks.checkNotMainThread("Tried to perform Realm write on the Main Thread!");
        SupportHelpers.useRealm(new TransactionWrapper(4, clearAction));
        if (profileEntry != null) {
            userSession.dbUsers.saveProfile(profileEntry);
        }
        if (allCourseEntriesResolved != null) {
            // Course entries are written back in a second transaction, after the clear
            // transaction.
            UnitSyncAction restoreAction = new UnitSyncAction(2, allCourseEntriesResolved);
            ThreadChecks.checkNotMainThread("Tried to perform Realm write on the Main Thread!");
            SupportHelpers.useRealm(new TransactionWrapper(4, restoreAction));
        }
        Context context = userSession.networkUtil.context;
        // deleteRecursively removes the cache directory along with its contents, and the
        // isDirectory check skips this when there is no such directory.
        if (context.getCacheDir().isDirectory()) {
            File cacheDir = context.getCacheDir();
            Intrinsics.checkValue(cacheDir, "context.cacheDir");
            FilesKt.deleteRecursively(cacheDir);
        }
        // Completion is signalled only after every step above has run. An exception thrown earlier
        // means it is never reached.
        emitter2.onComplete();
    }
}
