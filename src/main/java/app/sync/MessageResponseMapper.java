/*
 * Maps message results from the server for a MessageStore; kind picks the behaviour. Kind 0 turns
 * an error into a SimpleSuccessResponseJson. Kind 1 turns a single-message response into a stream
 * that prepares and saves the message. Any other kind prepares a message list, publishes the inbox
 * unread count and saves the list under the inbox folder. The mapper keeps no state of its own and
 * writes its changes to the repository it was given.
 */
package app.sync;

import app.kotlin.checks.Intrinsics;

import com.ixnolor.android.core.domain.entities.message.MessageFolder;
import com.ixnolor.android.core.platform.data.entities.generated.message.MessageJson;
import com.ixnolor.android.core.platform.data.entities.generated.message.MessagesResponseJson;
import com.ixnolor.android.core.platform.data.entities.generated.message.SingleMessageResponseJson;
import com.ixnolor.android.core.platform.data.entities.generated.server.SimpleSuccessResponseJson;

import base.Pair2;

import app.network.CallFailure;
import app.network.HttpFailure;

import functions.ValueMapper;

import io.reactivex.rxjava3.internal.operators.observable.l0_2;

import java.util.List;

import app.logging.ArgumentListsKt;


import io.reactivex.rxjava3.core.Observable;

public final class MessageResponseMapper implements ValueMapper {

    public final int kind;
    public final MessageStore repository;

    public MessageResponseMapper(MessageStore repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "error");
                // getClass() makes a null repository fail with a NullPointerException before the
                // error is examined.
                this.repository.getClass();
                // An HTTP 404 is reported as success.
                boolean is404 = (error instanceof CallFailure ? (CallFailure) error : null) != null &&
                        ((CallFailure) error) instanceof HttpFailure &&
                        ((HttpFailure) ((CallFailure) error)).statusCode == 404;
                // Every error that is not an HttpFailure with status 404 gives success false; a
                // 500 HttpFailure or an IOException both give false.
                SimpleSuccessResponseJson simpleSuccessResponseJson = new SimpleSuccessResponseJson();
                simpleSuccessResponseJson.setSuccess(is404);
                return simpleSuccessResponseJson;
            }
            case 1: {
                SingleMessageResponseJson response = (SingleMessageResponseJson) obj;
                Intrinsics.checkNotNullParameter(response, "response");
                // Only a MessageJson is kept. Any other implementation is treated as a missing
                // message.
                MessageJson messageJson = response.get_message() instanceof MessageJson ? response.get_message() : null;
                // Both conditions below must hold. A response with success true but no MessageJson
                // falls through and emits Pair(true, null), so success alone does not mean a
                // message was saved.
                boolean isSuccessful = response.get_success();

                if (isSuccessful && messageJson != null) {
                    int messageId = messageJson.getId();
                    List listOf = ArgumentListsKt.listOf(messageJson);
                    // The one-element list is prepared before the save, so the stored message is
                    // the prepared one.
                    MessageStore.prepareMessages(this.repository, listOf);
                    return new l0_2(
                            this.repository.dbMessages.saveMessage(messageJson),
                            new com.instabug.bug.i_2(messageId, 2),
                            0);
                }
                // This covers a failed response and a successful one without a message; the second
                // element is always null.
                return Observable.just(new kotlin.Pair(isSuccessful, null));
            }
            default: {
                MessagesResponseJson messagesResponse2 = (MessagesResponseJson) obj;
                Intrinsics.checkNotNullParameter(messagesResponse2, "response");
                List messagesList = messagesResponse2.getMessages();
                // A null message list is replaced by kotlin.collections.s_2.a, so prepareMessages,
                // countUnread and saveMessages never receive null.
                if (messagesList == null) {
                    messagesList = kotlin.collections.s_2.a;
                }
                MessageStore.prepareMessages(this.repository, messagesList);
                MessageFolder folder = MessageFolder.inbox;
                // Unread messages are counted for the inbox only; a null count is published as 0.
                Integer unreadCount = MessageStore.countUnread(this.repository, messagesList, folder);
                Integer unreadCountValue = unreadCount != null ? unreadCount.intValue() : 0;
                // The count goes to the unreadCount subject while apply runs, before the returned
                // save stream is subscribed, so observers may see the new count before the
                // messages are stored.
                this.repository.unreadCount.onNext(unreadCountValue);
                return this.repository.dbMessages.saveMessages(messagesList, folder);
            }
        }
    }
}
