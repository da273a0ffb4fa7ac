// Stands in for RxJava 3's subscribe-on observer under its obfuscated name: the observer that a source is subscribed
// with on the scheduler's thread (tasks2.DispatchRunnable kind 26); it hands every signal on to the downstream observer.
package io.reactivex.rxjava3.internal.operators.observable;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class d1_2 implements Observer<Object> {
    private final Observer<Object> downstream;

    public d1_2(Observer<Object> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        downstream.onSubscribe(d);
    }

    @Override
    public void onNext(Object t) {
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }
}
