package rxhelpers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import java.util.List;

/**
 * Kind 1: an empty list read from the cache starts the given source (the server load that fills
 * the cache).
 */
public final class SourceLambda implements Consumer<Object> {
    public final Observable source;
    public final int kind;

    public SourceLambda(Observable source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void accept(Object cached) {
        if (((List) cached).isEmpty()) {
            source.subscribe();
        }
    }
}
