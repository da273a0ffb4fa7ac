// Stands in for RxJava 3's ObservableMap (kind 0), ObservableOnErrorNext (kind 1) and ObservableOnErrorReturn (kind 2) under their merged obfuscated name.
package io.reactivex.rxjava3.internal.operators.observable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.functions.Calls;

public final class l0_2 extends pq.l_2 {
    public final ObservableSource a;
    public final Object b;
    public final int c;

    public l0_2(ObservableSource source, Object function, int kind) {
        this.a = source;
        this.b = function;
        this.c = kind;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Observable source = of(a);
        switch (c) {
            case 0:
                source = source.map(Calls.function(b));
                break;
            case 1:
                source = source.onErrorResumeNext((io.reactivex.rxjava3.functions.Function) Calls.function(b));
                break;
            // Any kind other than 0 or 1 falls to onErrorReturn.
            default:
                source = source.onErrorReturn((io.reactivex.rxjava3.functions.Function) Calls.function(b));
                break;
        }
        source.subscribe(observer);
    }
}
