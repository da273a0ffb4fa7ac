package app.messages2;

import app.rxview.ObservableDispatch;
import app.sync.MessageStore;
import app.unit3.UnitSubmitTask;
import com.ixnolor.android.core.platform.data.entities.generated.server.SimpleSuccessResponseJson;
import io.reactivex.rxjava3.functions.Function;
import schedulers.AppSchedulers;

/**
 * After the server's answer to a message delete: when the server deleted it (a 404 counts, as
 * MessageResponseMapper kind 0 makes it), the stored copy goes too, and true follows; otherwise
 * false. MessageOpener's next step (MultiFunction kind 3) drops the row on true.
 */
public final class DeletedMessageRemover implements Function<Object, Object> {
    public final MessageStore store;
    public final int messageId;

    public DeletedMessageRemover(MessageStore store, int messageId) {
        this.store = store;
        this.messageId = messageId;
    }

    @Override
    public final Object apply(Object obj) {
        SimpleSuccessResponseJson response = (SimpleSuccessResponseJson) obj;
        kr.c_2.o(response, "response");
        if (!response.getSuccess()) {
            return pq.l_2.n(Boolean.FALSE);
        }
        // UnitSubmitTask kind 4 deletes the stored message in a Realm write off the main thread.
        ObservableDispatch removal = new ObservableDispatch(1, new UnitSubmitTask(store.dbMessages, messageId, 4));
        AppSchedulers schedulers = (AppSchedulers) store.dbMessages.schedulers;
        return removal.x(schedulers.backgroundScheduler()).map(found -> Boolean.TRUE);
    }
}
