/*
 * Backs the single-message screen with a new MessageState, the child router used for navigation,
 * the MessageSender use case and a task flow. The flow comes from flatMapTask, given this view
 * model and a MessageReplyActions of kind 0.
 */
package app.message.single;

import app.course2.MessageSender;
import app.navigation.child.ChildRouterManager;
import app.ui.base2.LongRunningViewModel;
import app.viewmodel.LongRunningTaskViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class MessageSingleViewModel extends LongRunningViewModel {
   public final MessageState state;
   public final ChildRouterManager router;
   public final LongRunningTaskViewModel stateFlow;
   public final MessageSender useCase;

   public MessageSingleViewModel(ChildRouterManager router, MessageSender useCase) {
      super();
      // The state is created before the null checks, so every instance starts with its own empty
      // MessageState.
      MessageState state = new MessageState();
      Intrinsics.checkNotNullParameter(router, "router");
      Intrinsics.checkNotNullParameter(useCase, "useCase");
      this.state = state;
      this.router = router;
      this.useCase = useCase;
      // The flow is built last, so all the other fields are assigned before this view model is
      // handed to MessageReplyActions.
      this.stateFlow = LongRunningViewModel.flatMapTask(this, new MessageReplyActions(this, 0));
   }
}
