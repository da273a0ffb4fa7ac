package app.common;

import app.messages2.MessagesRefreshParams;
import com.ixnolor.android.core.domain.entities.message.MessageFolder;
import io.reactivex.rxjava3.functions.Function;
import model.ValueHolder;

/** Turns a finished step of a message folder (a delete) into a reload of the folder last shown, which the holder keeps. */
public final class FolderFilterMapper implements Function<Object, Object> {
    public final ValueHolder holder;
    public final int kind;

    public FolderFilterMapper(ValueHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return new MessagesRefreshParams((MessageFolder) holder.value);
    }
}
