/*
 * Shared base for the message list and detail view models. It rejects null router, schedulers and
 * use case, and keeps the router and use case. items starts as an empty mutable list, so
 * subclasses can read or fill it without a null check.
 */
package app.messages2;

import app.ui.base2.LongRunningViewModel;
import app.kotlin.checks.Intrinsics;
import app.navigation.child.ChildRouterManager;
import app.course2.MessageSender;
import schedulers.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;

public abstract class MessageListPresenterBase extends LongRunningViewModel {

    public final ChildRouterManager router;
    public final MessageSender useCase;
    public List items;

    public MessageListPresenterBase(ChildRouterManager router, SchedulerProvider schedulers, MessageSender useCase) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.router = router;
        this.useCase = useCase;
        this.items = new ArrayList();
    }
}
