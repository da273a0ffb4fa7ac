package restore;

import app.course2.SessionManager;
import backup.Backup;
import functions.ValueMapper;
import login.AccountEntry;

/**
 * Kind 20: the branch result of a domain-or-branch switch (LoginActions). A result that is no
 * success restores the backup at once, as BranchResultMapper does on a failed step; the result is
 * handed on either way.
 */
public final class BackupResultMapper implements ValueMapper {
    public final int kind;
    public final Backup backup;
    public final SessionManager sessionManager;

    public BackupResultMapper(int kind, Backup backup, SessionManager sessionManager) {
        this.kind = kind;
        this.backup = backup;
        this.sessionManager = sessionManager;
    }

    @Override
    public final Object apply(Object obj) {
        AccountEntry result = (AccountEntry) obj;
        kr.c_2.o(result, "branchResult");
        SessionManager sessionManager = this.sessionManager;
        if (!SessionManager.isSuccess(sessionManager, result)) {
            this.backup.restore(sessionManager.domainManager, sessionManager.userCredentials);
        }
        return result;
    }
}
