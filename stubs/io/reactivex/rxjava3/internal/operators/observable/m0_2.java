// Stands in for RxJava 3's ObservableEmpty under its obfuscated name: the one instance, a, completes at once.
package io.reactivex.rxjava3.internal.operators.observable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public final class m0_2 extends pq.l_2 {
    public static final m0_2 a = new m0_2();

    @Override
    protected void subscribeActual(Observer observer) {
        Observable.empty().subscribe(observer);
    }
}
