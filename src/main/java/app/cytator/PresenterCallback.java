package app.cytator;

import app.kotlin.checks.Intrinsics;
import app.messages2.MessageListPresenterBase;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;

/**
 * Maps a loaded list for a presenter. Kind 11 (its one kind): a message list becomes the rows the
 * list shows (MessageListItem of each message, as LoginLambda kind 31), kept as the presenter's items and handed on.
 */
public final class PresenterCallback implements Function<Object, Object> {
    public final int kind;
    public final Object presenter;

    public PresenterCallback(int kind, Object presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object value) {
        List messages = (List) value;
        Intrinsics.checkNotNullParameter(messages, "messages");
        List items = new java.util.ArrayList();
        for (Object message : messages) {
            items.add(new app.messages3.MessageListItem((com.ixnolor.android.core.domain.entities.message.Message) message));
        }
        ((MessageListPresenterBase) presenter).items = items;
        return items;
    }
}
