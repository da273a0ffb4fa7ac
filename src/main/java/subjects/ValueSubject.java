/*
 * Wraps a BehaviorSubject and forwards every Subject call to it, so the latest value is kept and
 * replayed to each new subscriber; after onComplete or onError a new subscriber gets only that
 * final signal, no value.
 */
package subjects;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.Subject;

/** A value that its owner sets; each subscriber gets the current one, then every later one. */
public class ValueSubject<T> extends Subject<T> {

    /**
     * Set once by a constructor; which constructor is used decides whether a value exists before
     * the first onNext.
     */
    private final BehaviorSubject<T> values;

    public ValueSubject() {
        values = BehaviorSubject.create();
    }

    public ValueSubject(T initial) {
        // RxJava's createDefault throws NullPointerException on a null initial value.
        values = BehaviorSubject.createDefault(initial);
    }

    public static <T> ValueSubject<T> create() {
        return new ValueSubject<>();
    }

    public static <T> ValueSubject<T> createDefault(T initial) {
        return new ValueSubject<>(initial);
    }

    /** The current value; null before the first. */
    public T getValue() {
        // Also null after onComplete or onError, because BehaviorSubject drops its value when it
        // ends.
        return values.getValue();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        values.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        values.onSubscribe(disposable);
    }

    @Override
    public void onNext(T value) {
        // Replaces the kept value and sends it to current subscribers; RxJava rejects null here.
        values.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        values.onError(error);
    }

    @Override
    public void onComplete() {
        values.onComplete();
    }

    @Override
    public boolean hasObservers() {
        return values.hasObservers();
    }

    @Override
    public boolean hasThrowable() {
        return values.hasThrowable();
    }

    @Override
    public boolean hasComplete() {
        return values.hasComplete();
    }

    @Override
    public Throwable getThrowable() {
        return values.getThrowable();
    }
}
