package refresh;

import io.reactivex.rxjava3.functions.Function;
import lambdas.RetrySettings;
import model.ValueHolder;
import optional.Optional;

/**
 * A failed server request of a message load (kind 17): nothing new when the database already gave
 * the message, else the failure goes on.
 */
public final class RefreshStep implements Function<Throwable, Object> {
    public final int kind;
    public final RetrySettings loaded;
    public final ValueHolder requestHolder;

    public RefreshStep(int kind, RetrySettings loaded, ValueHolder requestHolder) {
        this.kind = kind;
        this.loaded = loaded;
        this.requestHolder = requestHolder;
    }

    @Override
    public Object apply(Throwable error) throws Throwable {
        if (!loaded.enabled) {
            throw error;
        }
        return new Optional(null);
    }
}
