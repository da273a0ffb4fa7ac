package app.sync;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;
import lambdas.RetrySettings;
import model.ValueHolder;
import optional.Optional;

/**
 * The database stage of a message load: what the database holds, followed once by the server
 * request (unless reload already runs it beside). Kind 0 gives one message (an Optional of the
 * first), kind 1 the folder's list. Once the database holds something, a failed request is let go.
 */
public final class FolderMerger implements Function<Object, Observable<Object>> {
    public final ValueHolder requestHolder;
    public final RetrySettings loaded;
    public final boolean reload;
    public final Observable remote;
    public final int kind;

    public FolderMerger(ValueHolder requestHolder, RetrySettings loaded, boolean reload, Observable remote, int kind) {
        this.requestHolder = requestHolder;
        this.loaded = loaded;
        this.reload = reload;
        this.remote = remote;
        this.kind = kind;
    }

    @Override
    public Observable<Object> apply(Object value) {
        List stored = (List) value;
        loaded.enabled = !stored.isEmpty();
        Observable<Object> local = Observable.just(kind == 0 ? new Optional(stored.isEmpty() ? null : stored.get(0)) : stored);
        // The request runs once, on the first answer of the database.
        if (reload || requestHolder.value != null) {
            return local;
        }
        requestHolder.value = Boolean.TRUE;
        return Observable.concat(local, remote);
    }
}
