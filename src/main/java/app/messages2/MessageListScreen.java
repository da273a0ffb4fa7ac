package app.messages2;

import app.login.LoginScreenViewModel;

import kotlin.jvm.internal.Reflection;

import app.kotlin.checks.Intrinsics;
import app.navigation.child.ChildRouterManager;
import app.course2.MessageSender;
import app.ui.base2.LongRunningViewModel;
import app.diagnostics2.InstabugReporter;
import crash.CrashLog;
import subjects.AnswerSubject;

public final class MessageListScreen extends LongRunningViewModel {

    public static final String tag = Reflection.getOrCreateKotlinClass(LoginScreenViewModel.class).toString();
    public final ChildRouterManager router;
    public final MessageListState state;
    public final AnswerSubject events;

    /**
     * The constructor logs the screen exactly once. crashLog must be an InstabugReporter or the
     * cast throws. useCase is checked but not kept.
     */
    public MessageListScreen(CrashLog crashLog, ChildRouterManager router, MessageSender useCase) {
        Intrinsics.checkNotNullParameter(crashLog, "crashLog");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.router = router;
        // Each screen gets its own state, starting with no message to flash.
        this.state = new MessageListState();
        this.events = new AnswerSubject();
        ((InstabugReporter) crashLog).log("SCREEN: Message list");
    }
}
