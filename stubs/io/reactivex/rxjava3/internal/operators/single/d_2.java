// Stands in for RxJava 3's SingleSubscribeOn (kind 0) and SingleObserveOn (kind 1) under one obfuscated name, handing on to Single.subscribeOn/observeOn.
package io.reactivex.rxjava3.internal.operators.single;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

public final class d_2 extends Single<Object> {
    public final SingleSource<Object> source;
    public final Scheduler scheduler;
    public final int kind;

    @SuppressWarnings("unchecked")
    public d_2(SingleSource<?> source, Scheduler scheduler, int kind) {
        this.source = (SingleSource<Object>) source;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        // Any kind other than 0 observes on the scheduler instead of subscribing on it.
        Single<Object> single = Single.wrap(source);
        (kind == 0 ? single.subscribeOn(scheduler) : single.observeOn(scheduler)).subscribe(observer);
    }
}
