// Stands in for RxJava 3's ObservableDoOnEach (an action on each item) under its obfuscated name.
package io.reactivex.rxjava3.internal.operators.observable;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.functions.Calls;

public final class q_2 extends pq.l_2 {
    public final ObservableSource a;
    public final Object b;
    public final int c;

    public q_2(ObservableSource source, Object onNext, int kind) {
        this.a = source;
        this.b = onNext;
        this.c = kind;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        of(a).doOnNext(Calls.consumer(b)).subscribe(observer);
    }
}
