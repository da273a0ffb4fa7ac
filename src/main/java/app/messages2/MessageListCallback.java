/*
 * One-argument callback tied to a MessageListScreen, whose kind selects the action. Kind 0 reports
 * whether a message id is waiting to be flashed. Kind 1 returns that id. Any other kind opens the
 * message-send screen with a new draft.
 */
package app.messages2;

import com.ixnolor.android.core.application.ui.Ids;

import app.config.FileIo;
import app.navigation.child.ChildRouterManager;
import app.navigation2.BaseScreen;
import app.navigation3.MessageDraftFragmentFactory;
import app.kotlin.checks.Intrinsics;
import kotlin.Unit;
import messages.MessageDraft;
import functions.ErrorMapper;
import lambdas.LambdaBase;

public final class MessageListCallback extends LambdaBase implements ErrorMapper {
    public final int kind;
    public final MessageListScreen owner;

    public MessageListCallback(MessageListScreen owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        MessageListScreen owner = this.owner;

        switch (kind) {
            case 0:
                // Every branch casts its argument to Unit, so a non-Unit argument throws
                // ClassCastException.
                Unit unit = (Unit) obj;
                // Only positive ids count. The initial -1 and also 0 both give false.
                if (owner.state.messageIdToFlash > 0) {
                    return true;
                }
                return false;
            case 1:
                Unit unit1 = (Unit) obj;
                return owner.state.messageIdToFlash;
            default:
                Unit unit2 = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit2, "it");
                ChildRouterManager router = owner.router;
                int flags = MessageDraft.DEFAULT_FLAGS;
                MessageDraft draft = MessageDraft.create();
                // Navigation goes through the screen's router, with the send-screen id and a
                // factory wrapping a freshly created draft.
                FileIo.navigate(router, new BaseScreen(Ids.MESSAGE_SEND, new MessageDraftFragmentFactory(draft, 1)));
                return Unit.INSTANCE;
        }
    }
}
