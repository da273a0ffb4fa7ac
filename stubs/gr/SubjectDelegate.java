// The part that RxJava 3's subjects under obfuscated names (b_2, d_2) share: each hands on to a real subject.
package gr;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.Subject;

abstract class SubjectDelegate<T, S extends Subject<T>> extends pq.l_2<T> implements Observer<T> {
    final S subject;

    SubjectDelegate(S subject) {
        this.subject = subject;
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
