package app.course2;

import functionbase.BaseLambda;
import functions.Producer;
import app.util3.CommonUtils;
import networkimpl.DomainManagerImpl;
import rxutil.StreamFactory;
import sessionimpl.DefaultUserSession;

/**
 * Deferred supplier. Kind 0 yields a stream starting with the stored domain, and any other kind
 * starts automatic sign-in.
 */
public final class SupplierTask extends BaseLambda implements Producer {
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
                String domain = ((CommonUtils) ((DomainManagerImpl) owner.domainManager).networkParameters).getStoredDomain();
                // A missing stored domain is emitted as the empty string, so subscribers never see
                // null.
                return StreamFactory.withInitial(domain == null ? "" : domain);
            }
            default:
                return ((DefaultUserSession) owner.userSession).signInAutomatically(true);
        }
    }
}
