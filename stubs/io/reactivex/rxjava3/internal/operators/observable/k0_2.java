// Stands in for RxJava 3's ObservableJust under its obfuscated name.
package io.reactivex.rxjava3.internal.operators.observable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public final class k0_2 extends pq.l_2 {
    public final Object a;

    public k0_2(Object value) {
        this.a = value;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Observable.just(a).subscribe(observer);
    }
}
