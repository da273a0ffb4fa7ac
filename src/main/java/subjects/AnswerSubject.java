/*
 * Wraps a PublishSubject and forwards every Subject call to it, so no value is kept or replayed,
 * and a subscriber arriving after an error or completion gets only that final signal.
 */
package subjects;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/** A stream of events that its owner pushes; each subscriber gets those pushed after it subscribed. */
public class AnswerSubject<T> extends Subject<T> {

    /**
     * The only delegate; all state, including subscribers and any final signal, lives here.
     */
    private final PublishSubject<T> events = PublishSubject.create();

    public AnswerSubject() {
    }

    public static <T> AnswerSubject<T> create() {
        return new AnswerSubject<>();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // Adds the observer to the delegate, so items pushed before this moment never reach it.
        events.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        events.onSubscribe(disposable);
    }

    @Override
    public void onNext(T value) {
        // Reaches only the observers subscribed at this moment; with none, the value is dropped.
        events.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        events.onError(error);
    }

    @Override
    public void onComplete() {
        events.onComplete();
    }

    @Override
    public boolean hasObservers() {
        return events.hasObservers();
    }

    @Override
    public boolean hasThrowable() {
        return events.hasThrowable();
    }

    @Override
    public boolean hasComplete() {
        return events.hasComplete();
    }

    @Override
    public Throwable getThrowable() {
        return events.getThrowable();
    }

    /** The events, read-only. */
    public Observable<T> toObservable() {
        // hide wraps this subject so holders cannot cast it back and push events; each call of
        // these three accessors makes a new wrapper over the same subject.
        return hide();
    }

    public Observable<T> observe() {
        return hide();
    }

    public Observable<T> asReadOnly() {
        return hide();
    }
}
