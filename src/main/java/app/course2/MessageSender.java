/*
 * Turns a MessageToSend into a MessageToSendJson and sends it through the messages repository's
 * folder service, flat-mapping the response through MessageResponseMapper kind 1. Title and body
 * must be non-null. The attachment id and reply id are copied as they are, and recipients are
 * copied field by field when present, otherwise left null. The reachability manager is only
 * null-checked.
 */
package app.course2;

import app.kotlin.checks.Intrinsics;
import messages.MessageToSend;
import network.ReachabilityManager;
import app.network5.FolderMessageService;
import app.message.RecipientOption;
import app.sync.MessageResponseMapper;
import app.sync.MessageStore;
import app.sync.UsersRepository;
import app.unit.ui.UnitStateLambda;
import io.reactivex.rxjava3.core.Observable;

import com.ixnolor.android.core.platform.data.entities.generated.message.MessageToSendJson;
import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageToSendRecipientsJson;

public final class MessageSender {
    public final MessageStore messagesRepository;
    public final UsersRepository usersRepository;

    public MessageSender(ReachabilityManager reachabilityManager, UsersRepository usersRepository2, MessageStore messagesRepository2) {
        Intrinsics.checkParameter(reachabilityManager, "reachabilityManager");
        Intrinsics.checkParameter(usersRepository2, "usersRepository");
        Intrinsics.checkParameter(messagesRepository2, "messagesRepository");
        this.usersRepository = usersRepository2;
        this.messagesRepository = messagesRepository2;
    }

    public final Observable sendMessage(MessageToSend messageToSend) {
        Intrinsics.checkParameter(messageToSend, "messageToSend");
        MessageToSendJson messageToSendJson = new MessageToSendJson();
        String title = messageToSend.getTitle();
        // A null title or body throws here, before any request is made.
        Intrinsics.checkParameter(title, "<set-?>");
        messageToSendJson.setTitle(title);
        String body = messageToSend.getBody();
        Intrinsics.checkParameter(body, "<set-?>");
        messageToSendJson.setBody(body);
        messageToSendJson.setAttachment_id(messageToSend.getAttachmentId());
        RecipientOption recipients = messageToSend.getRecipients();
        MessageToSendRecipientsJson noRecipients = null;
        MessageToSendRecipientsJson messageToSendRecipientsJson;
        // With no recipients, the JSON's recipients stay null.
        if (recipients == null) {
            messageToSendRecipientsJson = null;
        } else {
            RecipientOption recipientOption = messageToSend.getRecipients();
            // The second read is asserted non-null, since the first read already was.
            Intrinsics.checkNotNull(recipientOption);
            messageToSendRecipientsJson = new MessageToSendRecipientsJson();
            messageToSendRecipientsJson.set_selected(recipientOption.isSelected());
            messageToSendRecipientsJson.set_key(recipientOption.getKey());
            messageToSendRecipientsJson.set_iconName(recipientOption.getIconName());
            messageToSendRecipientsJson.set_title(recipientOption.getTitle());
            messageToSendRecipientsJson.set_hint(recipientOption.getHint());
            messageToSendRecipientsJson.set_value(recipientOption.getValue());
            messageToSendRecipientsJson.set_enabled(recipientOption.isEnabled());
        }
        // instanceof is false for null, so a null recipients value stays null here.
        messageToSendJson.set_recipients(messageToSendRecipientsJson instanceof MessageToSendRecipientsJson ? messageToSendRecipientsJson : noRecipients);
        messageToSendJson.setReply_id(messageToSend.getReplyId());
        MessageStore repository = this.messagesRepository;
        FolderMessageService folderMessageService = repository.folderService;
        // The JSON is captured by UnitStateLambda kind 28, whose invoke is handed to
        // fetchMessages. The response is then flat-mapped through the repository's mapper.
        return folderMessageService.fetchMessages(new UnitStateLambda(28, messageToSendJson)::invoke).flatMap(new MessageResponseMapper(repository, 1));
    }
}
