/*
 * Message-list view model that adds nothing to MessageListPresenterBase. Its constructor forwards
 * router, schedulers and use case, then null-checks the same arguments again.
 */
package app.messages2;

import app.course2.MessageSender;
import app.navigation.child.ChildRouterManager;
import app.kotlin.checks.Intrinsics;
import schedulers.SchedulerProvider;

public final class MessageDetailPresenter extends MessageListPresenterBase {

    public MessageDetailPresenter(ChildRouterManager router, SchedulerProvider schedulers, MessageSender useCase) {
        super(router, schedulers, useCase);
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
    }
}
