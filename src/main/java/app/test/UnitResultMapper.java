package app.test;

import app.course2.SessionManager;
import backup.Backup;
import functions.ValueMapper;
import login.AccountEntry;
import results.AccountEntryPair;

/**
 * Sign-in steps on a SessionManager. Kind 2 (BranchResultMapper, after domain and branch
 * succeeded) pairs the sign-in's entry with the domain result, restoring the backup when the
 * sign-in failed. Kind 3 (a domain check while switching domain or branch) keeps the checked
 * domain as the session's current domain when the check succeeded, and hands the result on.
 */
public final class UnitResultMapper implements ValueMapper {
    public final int kind;
    public final SessionManager sessionManager;
    public final Backup backup;
    public final Object value;

    public UnitResultMapper(int kind, SessionManager sessionManager, Backup backup, AccountEntry domainResult) {
        this.kind = kind;
        this.sessionManager = sessionManager;
        this.backup = backup;
        this.value = domainResult;
    }

    public UnitResultMapper(int kind, Backup backup, SessionManager sessionManager, String domain) {
        this.kind = kind;
        this.sessionManager = sessionManager;
        this.backup = backup;
        this.value = domain;
    }

    @Override
    public final Object apply(Object obj) {
        AccountEntry entry = (AccountEntry) obj;
        kr.c_2.o(entry, "it");
        SessionManager sessionManager = this.sessionManager;
        switch (this.kind) {
            case 2:
                if (!SessionManager.isSuccess(sessionManager, entry)) {
                    this.backup.restore(sessionManager.domainManager, sessionManager.userCredentials);
                }
                return new AccountEntryPair((AccountEntry) this.value, entry);
            default:
                if (SessionManager.isSuccess(sessionManager, entry)) {
                    sessionManager.currentDomain = (String) this.value;
                }
                return entry;
        }
    }
}
