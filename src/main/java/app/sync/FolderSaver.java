package app.sync;

import app.kotlin.checks.Intrinsics;
import com.ixnolor.android.core.domain.entities.message.MessageFolder;
import com.ixnolor.android.core.platform.data.entities.generated.message.MessagesResponseJson;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;

/**
 * The server stage of a folder load (kind 1, its one kind): the folder's messages from the
 * response are readied, stored under the requested folder, and then handed on as the list, so the
 * unread count further down the stream sees them as it sees the stored ones.
 */
public final class FolderSaver implements Function<Object, Observable<Object>> {
    public final MessageStore store;
    public final MessageFolder folder;
    public final int kind;

    public FolderSaver(MessageStore store, MessageFolder folder, int kind) {
        this.store = store;
        this.folder = folder;
        this.kind = kind;
    }

    @Override
    public Observable<Object> apply(Object value) {
        MessagesResponseJson response = (MessagesResponseJson) value;
        Intrinsics.checkNotNullParameter(response, "response");
        List messages = response.getMessages();
        if (messages == null) {
            messages = kotlin.collections.s_2.a;
        }
        MessageStore.prepareMessages(store, messages);
        return store.dbMessages.saveMessages(messages, folder).ignoreElements().andThen(Observable.just((Object) messages));
    }
}
