// Stands in for RxJava 3's Schedulers under its obfuscated name: a is the computation scheduler.
package fr;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class e_2 {
    public static final Scheduler a = Schedulers.computation();

    private e_2() {
    }
}
