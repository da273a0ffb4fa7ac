// Stands in for RxJava 3's ObservableFlatMap (kind 0), ObservableConcatMap (kind 1) and ObservableSwitchMap (kind 2) under their merged obfuscated name; without a mapper the items are the sources.
package io.reactivex.rxjava3.internal.operators.observable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Calls;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class s_2 extends pq.l_2 {
    public final ObservableSource a;
    public final Object b;
    public final int c;

    public s_2(ObservableSource source, Object mapper, int kind) {
        this.a = source;
        this.b = mapper;
        this.c = kind;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Function mapper = b == null ? Functions.identity() : Calls.function(b);
        Observable source = of(a);
        switch (c) {
            case 0:
                source = source.flatMap(mapper);
                break;
            case 1:
                source = source.concatMap(mapper);
                break;
            default:
                source = source.switchMap(mapper);
                break;
        }
        source.subscribe(observer);
    }
}
