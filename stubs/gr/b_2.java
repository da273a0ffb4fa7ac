// Stands in for RxJava 3's BehaviorSubject under its obfuscated name (C() creates one empty, D(value) with a first value, E() reads the latest); hands on to a BehaviorSubject.
package gr;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public class b_2<T> extends pq.l_2<T> implements Observer<T> {
    private final BehaviorSubject<T> subject;

    private b_2(BehaviorSubject<T> subject) {
        this.subject = subject;
    }

    public static <T> b_2<T> C() {
        return new b_2<>(BehaviorSubject.create());
    }

    public static <T> b_2<T> D(T value) {
        return new b_2<>(BehaviorSubject.createDefault(value));
    }

    public final T E() {
        return subject.getValue();
    }

    public final boolean hasObservers() {
        return subject.hasObservers();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(T value) {
        subject.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        subject.onError(error);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }
}
