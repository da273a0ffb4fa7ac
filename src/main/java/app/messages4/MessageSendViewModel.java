/*
 * View model for the message-send screen that holds the router, the message sender use case and a
 * fresh MessageSendState, and builds its recipients task once during construction.
 */
package app.messages4;

import app.navigation.child.ChildRouterManager;
import app.course2.MessageSender;
import app.ui.base2.LongRunningViewModel;
import app.viewmodel.LongRunningTaskViewModel;

import app.kotlin.checks.Intrinsics;

public final class MessageSendViewModel extends LongRunningViewModel {
    public final MessageSendState state;
    public final LongRunningTaskViewModel recipientsAdapter;
    public final ChildRouterManager router;
    public final MessageSender useCase;

    public MessageSendViewModel(ChildRouterManager childRouterManager, MessageSender messageSender) {
        Intrinsics.checkNotNullParameter(childRouterManager, "router");
        Intrinsics.checkNotNullParameter(messageSender, "useCase");
        this.router = childRouterManager;
        this.useCase = messageSender;
        this.state = new MessageSendState();
        // Created last, so every field is already assigned when this view model is handed to the
        // MessageSendActionHandler.
        this.recipientsAdapter = LongRunningViewModel.flatMapTask(this, new MessageSendActionHandler(this, 0));
    }
}
