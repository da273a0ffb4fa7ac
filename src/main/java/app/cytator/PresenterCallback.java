package app.cytator;

import app.kotlin.checks.Intrinsics;
import app.messages2.MessageListPresenterBase;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;

/**
 * Maps a loaded list for a presenter. Kind 11 (its one kind): a message list keeps the list as the
 * presenter's items and hands it on.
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
        List items = (List) value;
        Intrinsics.checkNotNullParameter(items, "messages");
        ((MessageListPresenterBase) presenter).items = items;
        return items;
    }
}
