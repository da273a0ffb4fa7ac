// Stands in for RxJava 3's ObservableObserveOn under its obfuscated name.
package io.reactivex.rxjava3.internal.operators.observable;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;

public final class o0_2<T> extends pq.l_2<T> {
    public final ObservableSource a;
    public final Scheduler b;

    public o0_2(ObservableSource source, Scheduler scheduler) {
        this.a = source;
        this.b = scheduler;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        // Uses observeOn's defaults, errors not delayed and the default buffer size, where
        // RxJava's ObservableObserveOn takes both as arguments.
        of(a).observeOn(b).subscribe(observer);
    }
}
