/*
 * Deferred factory for the two message screens that are built around one MessageDraft. invoke
 * calls create, which switches on caseId: case 0 builds a SelectRecipientsFragment and any other
 * caseId builds a MessageSendFragment. Each fragment gets a SuspendEffect carrying the fragment
 * and the draft as its pendingJob. Both branches reject a null draft through checkNotNullParameter
 * before the fragment is built.
 */
package app.navigation3;

import androidx.fragment.app.Fragment;

import messages.MessageDraft;
import app.kotlin.checks.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.ui.base2.BaseFragment;
import app.anr2.SuspendEffect;
import app.messages4.MessageSendFragment;
import app.recipients2.SelectRecipientsFragment;

public final class MessageDraftFragmentFactory extends Lambda implements Function0 {
    public final int caseId;
    public final MessageDraft messageDraft;

    public MessageDraftFragmentFactory(MessageDraft messageDraft, int caseId) {
        super(0);
        this.caseId = caseId;
        this.messageDraft = messageDraft;
    }

    /**
     * Every call builds a new fragment and nothing is cached, so repeated invocations return
     * distinct instances that share the same draft.
     */
    public final Fragment create() {
        switch (this.caseId) {
            case 0:
                return createSelectRecipients();
            default:
                return createMessageSend();
        }
    }

    private final Fragment createSelectRecipients() {
        SelectRecipientsFragment.Companion.getClass();
        MessageDraft messageDraft = this.messageDraft;
        Intrinsics.checkNotNullParameter(messageDraft, "messageDraft");
        BaseFragment fragment = new SelectRecipientsFragment();
        fragment.pendingJob = new SuspendEffect(22, fragment, messageDraft);
        return fragment;
    }

    private final Fragment createMessageSend() {
        MessageSendFragment.Companion.getClass();
        MessageDraft messageDraft = this.messageDraft;
        Intrinsics.checkNotNullParameter(messageDraft, "messageDraft");
        BaseFragment fragment = new MessageSendFragment();
        fragment.pendingJob = new SuspendEffect(21, fragment, messageDraft);
        return fragment;
    }

    @Override // ps.Function0
    public final Object invoke() {
        // Every caseId reaches the same call; the choice between the two screens is made again
        // inside create.
        switch (this.caseId) {
            case 0:
                return create();
            default:
                return create();
        }
    }
}
