// Stands in for RxJava 3's ObservableThrottleFirstTimed (the first item of each time window) under its obfuscated name.
package io.reactivex.rxjava3.internal.operators.observable;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import java.util.concurrent.TimeUnit;

public final class l_2 extends pq.l_2 {
    public final ObservableSource a;
    public final long b;
    public final TimeUnit c;
    public final Scheduler d;

    public l_2(ObservableSource source, long window, TimeUnit unit, Scheduler scheduler) {
        this.a = source;
        this.b = window;
        this.c = unit;
        this.d = scheduler;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        of(a).throttleFirst(b, c, d).subscribe(observer);
    }
}
