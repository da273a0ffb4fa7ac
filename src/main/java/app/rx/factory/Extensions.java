package app.rx.factory;

import io.reactivex.rxjava3.core.Observable;

/** Observables the assignment page's helpers build: none, or the one item. */
public final class Extensions {
    private Extensions() {
    }

    public static <T> Observable<T> empty() {
        return Observable.empty();
    }

    public static <T> Observable<T> just(T item) {
        return Observable.just(item);
    }
}
