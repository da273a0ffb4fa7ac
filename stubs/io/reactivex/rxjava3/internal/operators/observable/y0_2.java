// Stands in for RxJava 3's ObservableSingleMaybe (an observable's only item as a Maybe) under its obfuscated name; a is the observable.
package io.reactivex.rxjava3.internal.operators.observable;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;

public final class y0_2<T> extends Maybe<T> {
    public final pq.o_2<T> a;

    public y0_2(pq.o_2<T> source) {
        this.a = source;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        a.a(new x0_2(observer));
    }
}
