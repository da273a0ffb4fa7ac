/*
 * View model for the message-list screen. It keeps the router, a state object holding the message
 * id to flash, an event subject and the currently selected folder. Tab selection updates the
 * folder, and each later load emits the folder selected at the moment of the call.
 */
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
import com.ixnolor.android.core.domain.entities.message.MessageFolder;
import io.reactivex.rxjava3.core.Observable;

public final class MessageListScreen extends LongRunningViewModel {

    public static final String tag = Reflection.getOrCreateKotlinClass(LoginScreenViewModel.class).toString();
    public final ChildRouterManager router;
    public final MessageListState state;
    public final AnswerSubject events;

    /**
     * crashLog must be an InstabugReporter, since the cast that logs the screen name throws
     * ClassCastException for any other CrashLog.
     */
    public MessageListScreen(CrashLog crashLog, ChildRouterManager router, MessageSender useCase) {
        Intrinsics.checkNotNullParameter(crashLog, "crashLog");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.router = router;
        this.state = new MessageListState();
        this.events = new AnswerSubject();
        ((InstabugReporter) crashLog).log("SCREEN: Message list");
    }

    /** The folder whose tab is selected; inbox until a tab is chosen. */
    public MessageFolder folder = MessageFolder.inbox;

    /** Records the folder of the tab the user selected. */
    public final void actionChangeFolder(MessageFolder folder) {
        Intrinsics.checkNotNullParameter(folder, "folder");
        this.folder = folder;
    }

    /** The selected folder, read when a load is asked for. */
    public final Observable<MessageFolder> loadFolders() {
        // The folder is captured when this is called. For example, after
        // actionChangeFolder(MessageFolder.inbox) it emits inbox once, and later tab changes do
        // not reach subscribers of this Observable.
        return Observable.just(folder);
    }

    /** A folder's reload parameters. */
    public final MessagesRefreshParams toFolderState(MessageFolder folder) {
        return new MessagesRefreshParams(folder);
    }
}
