package app.rx;

import io.reactivex.rxjava3.core.Observable;
import subjects.AnswerSubject;

/** The error relay of a list's loads: a load pushes its failure in, and the list's refresh presenter shows it. */
public final class PhotoQueue extends AnswerSubject<Object> {

    /** What the presenter reads: the pushed errors, without the relay's push side. */
    public Observable<Object> asObservable() {
        return hide();
    }
}
