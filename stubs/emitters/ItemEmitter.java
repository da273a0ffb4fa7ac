// Stands in for RxJava 3's ObservableEmitter under the name the code calls; hands each call on to the emitter.
package emitters;

import io.reactivex.rxjava3.internal.operators.observable.i_2;

public final class ItemEmitter {
    private final i_2 emitter;

    public ItemEmitter(i_2 emitter) {
        this.emitter = emitter;
    }

    public void emit(Object item) {
        emitter.onNext(item);
    }

    public void fail(Throwable error) {
        emitter.onError(error);
    }

    public void complete() {
        emitter.onComplete();
    }
}
