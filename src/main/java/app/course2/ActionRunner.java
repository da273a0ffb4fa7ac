/*
 * Runs Backup.restore with the session manager's domain manager and user credentials when used as
 * an RxJava Action. Every kind value takes the same path.
 */
package app.course2;

import backup.Backup;
import app.kotlin.checks.Intrinsics;
import io.reactivex.rxjava3.functions.Action;

public final class ActionRunner implements Action {
    public final int kind;
    public final Backup os;
    public final SessionManager owner;

    public ActionRunner(Backup backup, SessionManager sessionManager, int i) {
        this.kind = i;
        this.os = backup;
        this.owner = sessionManager;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        SessionManager owner = this.owner;
        Backup backup = this.os;
        switch (kind) {
            case 0:
                Intrinsics.checkParameter(backup, "$backup");
                Intrinsics.checkParameter(owner, "this$0");
                // The domain manager and credentials are read from the owner when run, not when
                // the runner is built.
                backup.restore(owner.domainManager, owner.userCredentials);
                return;
            default:
                Intrinsics.checkParameter(backup, "$backup");
                Intrinsics.checkParameter(owner, "this$0");
                backup.restore(owner.domainManager, owner.userCredentials);
                return;
        }
    }
}
