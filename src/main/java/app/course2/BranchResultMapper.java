/*
 * A flatMap step in SessionManager.signIn. Kind 1, built with a branch name, takes the domain
 * result; on success it switches branch and flat-maps into a kind 0 mapper that keeps that domain
 * result. Kind 0 takes the branch result; on success it invokes the supplier for the sign-in
 * stream and maps it with UnitResultMapper, which carries the domain result. On failure at either
 * step, the backup is restored and a single AccountEntryPair(result, null) is emitted. isSuccess
 * throws on an unknown entry type, which fails the stream.
 */
package app.course2;

import backup.Backup;
import app.kotlin.checks.Intrinsics;
import functions.Producer;
import app.test.UnitResultMapper;
import login.AccountEntry;
import results.AccountEntryPair;
import functions.ValueMapper;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import io.reactivex.rxjava3.internal.operators.observable.l0_2;

public final class BranchResultMapper implements ValueMapper {
    public final int kind;
    public final SessionManager os3;
    public final Backup os4;
    public final Object os;
    public final Producer os2;

    /**
     * Kind 0 constructor. result is the earlier domain result, kept to be paired with the sign-in
     * outcome.
     */
    public BranchResultMapper(SessionManager sessionManager, Backup backup, Producer thunk, AccountEntry result) {
        this.kind = 0;
        this.os3 = sessionManager;
        this.os4 = backup;
        this.os2 = thunk;
        this.os = result;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return apply((AccountEntry) obj);
            default:
                return apply((AccountEntry) obj);
        }
    }

    public final ObservableSource apply(AccountEntry result) {
        int kind = this.kind;
        Object os = this.os;
        Producer supplier = this.os2;
        Backup backup = this.os4;
        SessionManager sessionManager = this.os3;
        switch (kind) {
            case 0: {
                Intrinsics.checkParameter(result, "branchResult");
                Observable stream;
                // A rejected result ends the chain as data: after the rollback, the stream emits a
                // pair with no second value instead of an error.
                if (!SessionManager.isSuccess(sessionManager, result)) {
                    backup.restore(sessionManager.domainManager, sessionManager.userCredentials);
                    stream = Observable.just(new AccountEntryPair(result, null));
                } else {
                    // The sign-in is built only here, after the branch step succeeded, so a failed
                    // domain or branch never starts one.
                    Observable source = (Observable) supplier.invoke();
                    UnitResultMapper mapper = new UnitResultMapper(2, sessionManager, backup, (AccountEntry) os);
                    stream = new l0_2(source, mapper, 0);
                }
                return stream;
            }
            default: {
                Intrinsics.checkParameter(result, "domainResult");
                Observable stream;
                if (!SessionManager.isSuccess(sessionManager, result)) {
                    backup.restore(sessionManager.domainManager, sessionManager.userCredentials);
                    stream = Observable.just(new AccountEntryPair(result, null));
                } else {
                    // A null branch is switched as the empty string.
                    String branch = (String) os;
                    // A failed branch switch restores the backup through ErrorConsumer kind 0, and
                    // the error still reaches the downstream.
                    stream = sessionManager.switchBranch(branch == null ? "" : branch).doOnError(new ErrorConsumer(backup, sessionManager, 0)).flatMap(new BranchResultMapper(sessionManager, backup, supplier, result));
                }
                return stream;
            }
        }
    }

    /**
     * Kind 1 constructor, used by signIn with the requested branch name.
     */
    public BranchResultMapper(SessionManager sessionManager, Backup backup, String str, Producer thunk) {
        this.kind = 1;
        this.os3 = sessionManager;
        this.os4 = backup;
        this.os = str;
        this.os2 = thunk;
    }
}
