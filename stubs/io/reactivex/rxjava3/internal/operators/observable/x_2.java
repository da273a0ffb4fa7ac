// Stands in for RxJava 3's ObservableEmpty under its obfuscated name.
package io.reactivex.rxjava3.internal.operators.observable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public final class x_2 extends pq.l_2 {
    public static final x_2 a = new x_2();

    private x_2() {
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Observable.empty().subscribe(observer);
    }
}
