/*
 * A Producer for SessionManager. Kind 0 returns a BehaviorSubject seeded with the stored domain,
 * or "" when none is stored, and serves as the initializer for domainLazy. Any other kind starts
 * automatic sign-in with true. The seed is read only when the subject is made, and this code
 * pushes no later domain changes into it.
 */
package app.course2;

import lambdas.LambdaBase;
import functions.Producer;
import app.network5.DomainStore;
import app.network5.DomainManager;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class SupplierTask extends LambdaBase implements Producer {
    public final int kind;
    public final SessionManager owner;

    public SupplierTask(SessionManager sessionManager, int i) {
        super(0);
        this.kind = i;
        this.owner = sessionManager;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        SessionManager owner = this.owner;
        switch (kind) {
            case 0: {
                String domain = ((DomainStore) ((DomainManager) owner.domainManager).networkParameters).getDomain();
                return BehaviorSubject.createDefault(domain == null ? "" : domain);
            }
            default:
                return ((app.session4.UserSession) owner.userSession).signInAutomatically(true);
        }
    }
}
