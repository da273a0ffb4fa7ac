// Stands in for RxJava 3's ObservableDoOnLifecycle under an invented name: the source's events, with onSubscribe told of each subscription and onDispose run when one is ended.
package streams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public final class ManagedStream<T> extends Observable<T> {
    public final ObservableSource<T> source;
    public final Consumer<? super Disposable> onSubscribe;
    public final Action onDispose;

    public ManagedStream(ObservableSource<T> source, Consumer<? super Disposable> onSubscribe, Action onDispose) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onDispose = onDispose;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.wrap(source).doOnLifecycle(onSubscribe, onDispose).subscribe(observer);
    }
}
