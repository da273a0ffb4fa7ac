/*
 * Holds the services involved in starting a user session and exposes the current user as a wrapped
 * reactive source. Of its six dependencies, only usersRepository is used here; the other five are
 * only stored in public fields.
 */
package app.course2;

import io.reactivex.rxjava3.internal.operators.observable.l0_2;
import io.reactivex.rxjava3.internal.operators.observable.o0_2;
import app.network5.DomainManager;
import network.ReachabilityManager;
import app.sync.UsersRepository;
import app.unit6.ContentAndProgressSynchronizer;
import app.unit6.UserSession;
import app.diagnostics2.AppVersionProvider;

public final class SessionBootstrap {
    public final DomainManager domainManager;
    public final AppVersionProvider appUtil;
    public final ContentAndProgressSynchronizer contentAndProgressSynchronizer;
    public final ReachabilityManager reachabilityManager;
    public final UserSession userSession;
    public final UsersRepository usersRepository;

    /**
     * All six arguments go through kr.c_2.o under their field names before any field is assigned.
     */
    public SessionBootstrap(DomainManager domainManager, UserSession userSession, UsersRepository usersRepository, ReachabilityManager reachabilityManager, ContentAndProgressSynchronizer contentAndProgressSynchronizer, AppVersionProvider appUtil) {
        kr.c_2.o(domainManager, "domainManager");
        kr.c_2.o(userSession, "userSession");
        kr.c_2.o(usersRepository, "usersRepository");
        kr.c_2.o(reachabilityManager, "reachabilityManager");
        kr.c_2.o(contentAndProgressSynchronizer, "contentAndProgressSynchronizer");
        kr.c_2.o(appUtil, "appUtil");
        this.domainManager = domainManager;
        this.userSession = userSession;
        this.usersRepository = usersRepository;
        this.reachabilityManager = reachabilityManager;
        this.contentAndProgressSynchronizer = contentAndProgressSynchronizer;
        this.appUtil = appUtil;
    }

    /**
     * forceRefresh is forwarded unchanged to usersRepository, and every emitted value goes through
     * the shared UseCaseMappers.LOADED_USER instance.
     */
    public final l0_2 observeUser(boolean forceRefresh) {
        // The repository source is wrapped without any scheduler being set here, so scheduling is
        // whatever usersRepository.observeUser provides.
        o0_2 users = this.usersRepository.observeUser(forceRefresh);
        UseCaseMappers resultMapper = UseCaseMappers.LOADED_USER;
        l0_2 mapped = new l0_2(users, resultMapper, 0);

        return mapped;
    }
}
