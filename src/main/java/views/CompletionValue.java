package views;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.functions.Calls;

/** The value that ViewUtils.andReturn gives once its source completes; d and i map it (the callers' two names for map). */
public final class CompletionValue<T> extends pq.l_2<T> {
    private final Observable<T> value;

    CompletionValue(ObservableSource<?> source, T value) {
        this.value = Observable.wrap(source).ignoreElements().andThen(Observable.just(value));
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        value.subscribe(observer);
    }

    public pq.l_2<Object> d(Object mapper) {
        return from(map(Calls.function(mapper)));
    }

    public pq.l_2<Object> i(Object mapper) {
        return d(mapper);
    }
}
