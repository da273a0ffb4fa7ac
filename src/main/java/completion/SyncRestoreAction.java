package completion;

import app.course2.SessionManager;
import app.session4.OfflineSyncManager;
import io.reactivex.rxjava3.functions.Action;

/**
 * SessionManager.signIn's completion action: puts the sync flag back to what it was before the
 * sign-in turned it on.
 */
public final class SyncRestoreAction implements Action {
    public final boolean wasEnabled;
    public final SessionManager sessionManager;

    public SyncRestoreAction(boolean wasEnabled, SessionManager sessionManager) {
        this.wasEnabled = wasEnabled;
        this.sessionManager = sessionManager;
    }

    @Override
    public final void run() {
        ((OfflineSyncManager) this.sessionManager.contentAndProgressSynchronizer).setSyncing(this.wasEnabled);
    }
}
