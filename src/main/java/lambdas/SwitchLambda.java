package lambdas;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * A callback of the discussion screen, picked by kind: 27 a failed server load of the posts gives no
 * items (the cached posts stay).
 */
public final class SwitchLambda implements Function<Object, Object> {
    public final int kind;
    public final Object target;

    public SwitchLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object error) {
        return Observable.empty();
    }
}
