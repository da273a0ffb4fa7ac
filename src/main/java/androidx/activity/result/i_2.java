package androidx.activity.result;

import app.logging.ArgumentListsKt;
import app.sync.MessageStore;
import com.ixnolor.android.core.platform.data.entities.generated.message.MessageJson;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import model.ValueHolder;
import optional.Optional;

/**
 * The app's merged four-value step, picked by kind. Kind 3: a message from the server, stored, then
 * given on as an Optional (first the load's request holder, second the MessageStore). Kind 2: a unit's
 * load, the stored unit when storage holds it, else the server chain the holder (first) keeps. Kind 1: a unit's access
 * once it is fetched again (first the UnitDownloadCoordinator, third the unit's cell): the fetch's stored unit, put in
 * the cell, decides as a stored unit does (UnitDownloadCoordinator.resolveDownload); with none, NOT_FOUND.
 */
public final class i_2 implements Function<Object, ObservableSource> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public i_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public ObservableSource apply(Object value) {
        if (kind == 1) {
            Object found = kotlin.collections.CollectionsKt.firstOrNull((java.util.List) value);
            Object unit = found != null ? ((Optional) found).value : null;
            if (unit == null) {
                return pq.l_2.n(app.unit.model.AccessDeniedState.NOT_FOUND);
            }
            ((ValueHolder) third).value = unit;
            return app.session4.UnitDownloadCoordinator.resolveDownload((app.session4.UnitDownloadCoordinator) first, (app.unit.model.Unit) unit);
        }
        if (kind == 2) {
            return ((Optional) value).value != null ? pq.l_2.n(value) : (ObservableSource) ((ValueHolder) first).value;
        }
        MessageJson message = (MessageJson) value;
        MessageStore repository = (MessageStore) second;
        ((ValueHolder) first).value = message;
        MessageStore.prepareMessages(repository, ArgumentListsKt.listOf(message));
        return repository.dbMessages.saveMessage(message).map(saved -> new Optional(message));
    }
}
