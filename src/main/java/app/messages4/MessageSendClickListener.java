/*
 * One click listener class serves two buttons of the message-send fragment, chosen by the actionId
 * given at construction: 0 runs the fragment's back handling, and any other value signals the
 * recipients stream.
 */
package app.messages4;

import android.view.View;

import kotlin.Unit;

import app.kotlin.checks.Intrinsics;

public final class MessageSendClickListener implements View.OnClickListener {
    public final int actionId;
    public final MessageSendFragment fragment;

    public MessageSendClickListener(MessageSendFragment messageSendFragment, int i) {
        this.actionId = i;
        this.fragment = messageSendFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Unit unit;
        int i = this.actionId;
        MessageSendFragment messageSendFragment = this.fragment;
        // Only 0 is special-cased; every other actionId, not just 1, falls through to the
        // recipients signal.
        switch (i) {
            case 0:
                MessageSendFragment.Companion databaseMigration = MessageSendFragment.Companion;
                Intrinsics.checkNotNullParameter(messageSendFragment, "this$0");
                messageSendFragment.handleBackPress();
                return;
            default:
                MessageSendFragment.Companion databaseMigration2 = MessageSendFragment.Companion;
                Intrinsics.checkNotNullParameter(messageSendFragment, "this$0");
                unit = Unit.INSTANCE;
                // Emits Unit on the fragment's recipientsClickSubject, the same stream the send
                // validation in MessageStateHandler uses to reopen recipient selection when none
                // are chosen.
                messageSendFragment.recipientsClickSubject.onNext(unit);
                return;
        }
    }
}
