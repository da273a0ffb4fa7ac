/*
 * Holds the router and session use case for user search, rejecting either if null;
 * RealmActionFunction index 0 passes useCase to SearchQueries.search.
 */
package app.domain.users;

import app.course2.SessionBootstrap;
import app.navigation.child.ChildRouterManager;
import app.kotlin.checks.Intrinsics;
import app.ui.base2.LongRunningViewModel;

public final class SearchPresenter extends LongRunningViewModel {

    public final ChildRouterManager router;
    public final SessionBootstrap useCase;

    public SearchPresenter(ChildRouterManager childRouterManager, SessionBootstrap sessionBootstrap) {
        super();
        Intrinsics.checkNotNullParameter(childRouterManager, "router");
        Intrinsics.checkNotNullParameter(sessionBootstrap, "useCase");
        this.router = childRouterManager;
        this.useCase = sessionBootstrap;
    }
}
