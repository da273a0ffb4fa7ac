// Stands in for RxJava 3's ObservableEmitter under an invented name: hands onNext and onComplete on to the emitter it wraps.
package emitter;

import io.reactivex.rxjava3.core.ObservableEmitter;

public final class CacheEmitter {
    public final ObservableEmitter emitter;

    public CacheEmitter(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    public void onNext(Object value) {
        emitter.onNext(value);
    }

    public void onComplete() {
        emitter.onComplete();
    }
}
