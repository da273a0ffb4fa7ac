// Stands in for RxJava 3's scheduler tasks (the suppliers Schedulers' class init hands to RxJavaPlugins) under their obfuscated merged name: 2 computation, 3 io, 4 new thread, 5 single; hands on to RxJava's Schedulers.
package io.reactivex.rxjava3.internal.functions;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class b_2 implements Supplier<Scheduler> {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Scheduler get() {
        switch (kind) {
            case 2:
                return Schedulers.computation();
            case 3:
                return Schedulers.io();
            case 4:
                return Schedulers.newThread();
            default:
                return Schedulers.single();
        }
    }
}
