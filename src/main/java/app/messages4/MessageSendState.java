/*
 * Holds the send screen's mutable view state, the message draft and whether the back button is
 * enabled, with value-style equality, hashing and text form over both fields.
 */
package app.messages4;

import messages.MessageDraft;

import app.kotlin.checks.Intrinsics;

public final class MessageSendState {
    public boolean isBackButtonEnabled;
    public MessageDraft messageDraft;

    public MessageSendState() {
        int flags = MessageDraft.DEFAULT_FLAGS;
        this.messageDraft = MessageDraft.create();
        this.isBackButtonEnabled = true;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageSendState)) {
            return false;
        }
        MessageSendState messageSendState = (MessageSendState) other;
        // Drafts are compared with Intrinsics.areEqual, so two null drafts count as equal, and the
        // flag must match as well.
        return Intrinsics.areEqual(this.messageDraft, messageSendState.messageDraft) && this.isBackButtonEnabled == messageSendState.isBackButtonEnabled;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The draft hash is combined with 1 or 0 for the flag; a draft hash of 5 with the back
        // button enabled gives 5*31+1 = 156.
        int hashCode = this.messageDraft.hashCode() * 31;
        boolean z = this.isBackButtonEnabled;
        int i = 0;
        if (z) {
            i = 1;
        }
        return hashCode + i;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "State(messageDraft=" + this.messageDraft + ", isBackButtonEnabled=" + this.isBackButtonEnabled + ")";
    }
}
