package app.navigation.child;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/** App-wide hub of layout events: each one makes the main tabs re-apply their nav bar layout. */
public final class EventHub {
    public static final EventHub instance = new EventHub();

    private final PublishSubject<Object> subject = PublishSubject.create();

    public Observable<Object> events() {
        return subject;
    }

    public void post(Object event) {
        subject.onNext(event);
    }
}
