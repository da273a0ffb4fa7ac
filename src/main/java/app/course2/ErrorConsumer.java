/*
 * An RxJava error Consumer that rolls back with Backup.restore, using the session manager's domain
 * manager and credentials. Kinds 0 and 1 only restore; any other kind also sets the owner's
 * currentDomain to null. BranchResultMapper uses kind 0 after a failed branch switch.
 */
package app.course2;

import backup.Backup;
import app.kotlin.checks.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public final int kind;
    public final Backup os;
    public final SessionManager owner;

    public ErrorConsumer(Backup backup, SessionManager sessionManager, int i) {
        this.kind = i;
        this.os = backup;
        this.owner = sessionManager;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                onError((Throwable) obj);
                return;
            case 1:
                onError((Throwable) obj);
                return;
            default:
                onError((Throwable) obj);
                return;
        }
    }

    /**
     * The error is only null-checked, so its type never changes what is restored.
     */
    public final void onError(Throwable th) {
        int kind = this.kind;
        Backup backup = this.os;
        SessionManager owner = this.owner;
        switch (kind) {
            case 0:
                Intrinsics.checkParameter(th, "it");
                backup.restore(owner.domainManager, owner.userCredentials);
                return;
            case 1:
                Intrinsics.checkParameter(th, "it");
                backup.restore(owner.domainManager, owner.userCredentials);
                return;
            default:
                Intrinsics.checkParameter(th, "it");
                backup.restore(owner.domainManager, owner.userCredentials);
                // Done after the restore, so the cleared domain is not overwritten by it.
                owner.currentDomain = null;
                return;
        }
    }
}
