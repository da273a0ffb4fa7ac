// Stands in for RxJava 3's ObservableFlatMap (kind 0), ObservableConcatMap (kind 1), ObservableSwitchMap (kind 2) and
// ObservableDoOnEach (kind 3: b holds onNext, onError, onComplete, onAfterTerminate) under their merged obfuscated name;
// without a mapper the items are the sources.
package io.reactivex.rxjava3.internal.operators.observable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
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

    /** ObservableDoOnEach: the callbacks of each signal, onAfterTerminate after the downstream's onError/onComplete. */
    public s_2(ObservableSource source, Consumer onNext, Consumer onError, Action onComplete, Action onAfterTerminate) {
        this(source, new Object[] {onNext, onError, onComplete, onAfterTerminate}, 3);
    }

    @Override
    protected void subscribeActual(Observer observer) {
        if (c == 3) {
            Object[] callbacks = (Object[]) b;
            of(a).doOnNext((Consumer) callbacks[0]).doOnError((Consumer) callbacks[1])
                    .doOnComplete((Action) callbacks[2]).doAfterTerminate((Action) callbacks[3]).subscribe(observer);
            return;
        }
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
