package events;

import app.messages3.MessageListItem;
import com.ixnolor.android.core.domain.entities.message.Message;

/** A message as the message list shows it (the same step as LoginLambda kind 31). */
public final class EventConverter {
    private EventConverter() {
    }

    public static MessageListItem convert(Message message) {
        return new MessageListItem(message);
    }
}
