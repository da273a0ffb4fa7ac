// Stands in for RxJava 3's ObservableHide under an invented name: a stream that hands on the source's events and hides what the source is (a subject's owner keeps pushing; subscribers only listen).
package streams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

public final class SubjectStream<T> extends Observable<T> {
    public final ObservableSource<T> source;

    public SubjectStream(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.wrap(source).hide().subscribe(observer);
    }
}
