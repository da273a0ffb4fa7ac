// Stands in for RxJava 3's ObservableToList (one list of all items, as an Observable) under its obfuscated name.
package io.reactivex.rxjava3.internal.operators.observable;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

public final class a_2 extends pq.l_2 {
    public final ObservableSource a;

    public a_2(ObservableSource source) {
        this.a = source;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        of(a).toList().toObservable().subscribe(observer);
    }
}
