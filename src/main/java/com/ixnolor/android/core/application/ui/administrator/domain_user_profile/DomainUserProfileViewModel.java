/*
 * Holds the state of the domain user profile screen: the domain user being shown, the loaded and
 * pending-refresh flags, and the router and session use case that the load and navigation
 * callbacks reach through.
 */
package com.ixnolor.android.core.application.ui.administrator.domain_user_profile;

import app.course2.SessionBootstrap;
import app.kotlin.checks.Intrinsics;
import app.navigation.child.ChildRouterManager;
import app.ui.base2.LongRunningViewModel;

import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainUserJson;

public final class DomainUserProfileViewModel extends LongRunningViewModel {
    /**
     * While this is null, the event load in UserProfileLoadAction returns its empty value instead
     * of sending a request.
     */
    public DomainUserJson domainUser;
    public boolean isLoaded;
    /**
     * Set to true by the index 1 branch of DomainUserProfileEventsHandler.
     */
    public boolean pendingRefresh;
    public final SessionBootstrap useCase;
    public final ChildRouterManager router;

    public DomainUserProfileViewModel(ChildRouterManager router, SessionBootstrap useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(router, "router");
        this.useCase = useCase;
        this.router = router;
    }
}
