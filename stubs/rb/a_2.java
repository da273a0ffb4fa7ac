// Stands in for an RxJava 3 observable under an obfuscated name (O makes one of an item, B and S an empty one, d flat-maps, e and f subscribe; it is an ObservableSource, so RxJava operators take it); hands on to Observable.
package rb;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class a_2<T> implements app.rx.observable.j_2<T> {
    public final Observable<T> observable;

    public a_2(Observable<T> observable) {
        this.observable = observable;
    }

    public static <T> a_2<T> O(T item) {
        return new a_2<>(Observable.just(item));
    }

    /** An observable that completes at once without an item. */
    public static <T> a_2<T> B() {
        return new a_2<>(Observable.empty());
    }

    /** Nothing to do: an observable that completes at once without an item. */
    public static <T> a_2<T> S() {
        return new a_2<>(Observable.empty());
    }

    public <R> a_2<R> d(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return new a_2<>(observable.flatMap(mapper));
    }

    public Disposable e() {
        return observable.subscribe();
    }

    public Disposable f(Consumer<? super T> onNext) {
        return observable.subscribe(onNext);
    }

    @Override
    public void subscribe(Observer<? super T> observer) {
        observable.subscribe(observer);
    }
}
