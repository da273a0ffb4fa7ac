package data;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/** What marking a message read gives when the server refuses it: not marked (false). */
public final class MarkReadAction extends Observable<Boolean> {
    @Override
    protected void subscribeActual(Observer<? super Boolean> observer) {
        Observable.just(Boolean.FALSE).subscribe(observer);
    }
}
