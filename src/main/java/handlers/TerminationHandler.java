package handlers;

import app.course2.SessionManager;
import app.session4.OfflineSyncManager;
import backup.Backup;
import functions.ValueMapper;
import io.reactivex.rxjava3.core.Observable;
import login.LoginFailure;
import login.RequestError;
import results.AccountEntryPair;

/**
 * SessionManager.signIn's error fallback (kind 3): any error in the sign-in chain restores the
 * backup, turns sync off again when it was off before, and ends the chain with a LoginFailure
 * carrying the error as its domain-step entry.
 */
public final class TerminationHandler implements ValueMapper {
    public final int kind;
    public final Backup backup;
    public final SessionManager sessionManager;
    public final boolean wasEnabled;

    public TerminationHandler(int kind, Backup backup, SessionManager sessionManager, boolean wasEnabled) {
        this.kind = kind;
        this.backup = backup;
        this.sessionManager = sessionManager;
        this.wasEnabled = wasEnabled;
    }

    @Override
    public final Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        kr.c_2.o(error, "it");
        SessionManager sessionManager = this.sessionManager;
        this.backup.restore(sessionManager.domainManager, sessionManager.userCredentials);
        if (!this.wasEnabled) {
            ((OfflineSyncManager) sessionManager.contentAndProgressSynchronizer).setSyncing(false);
        }
        return Observable.just(new AccountEntryPair(new LoginFailure(new RequestError(error)), null));
    }
}
