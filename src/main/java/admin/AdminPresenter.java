/*
 * Holds the admin screen's child router, which UsersNavigationHandler passes to its navigation
 * calls, and the session bootstrap use case. The active flag is public, mutable and starts as
 * true.
 */
package admin;

import app.ui.base2.LongRunningViewModel;
import app.course2.SessionBootstrap;
import app.navigation.child.ChildRouterManager;

public final class AdminPresenter extends LongRunningViewModel {
    public final ChildRouterManager router;
    public boolean active;
    public final SessionBootstrap useCase;

    public AdminPresenter(ChildRouterManager childRouterManager, SessionBootstrap sessionBootstrap) {
        kr.c_2.o(childRouterManager, "router");
        kr.c_2.o(sessionBootstrap, "useCase");
        this.router = childRouterManager;
        this.useCase = sessionBootstrap;
        this.active = true;
    }
}
