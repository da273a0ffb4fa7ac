// Stands in for RxJava 3's ObservableDistinctUntilChanged (kind 0) and ObservableMaterialize (kind 2, each item as the app's events.Event) under their merged obfuscated name.
package io.reactivex.rxjava3.internal.operators.observable;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import events.Event;
import io.reactivex.rxjava3.core.Notification;

public final class g0_2 extends pq.l_2 {
    public final ObservableSource a;
    public final int b;

    public g0_2(ObservableSource source, int kind) {
        this.a = source;
        this.b = kind;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        (b == 2 ? of(a).materialize().map(n -> ((Notification) n).isOnError() ? Event.failure(((Notification) n).getError()) : new Event<>(((Notification) n).getValue())) : of(a).distinctUntilChanged()).subscribe(observer);
    }
}
