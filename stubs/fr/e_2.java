// Stands in for RxJava 3's Schedulers under its obfuscated name: a is the computation scheduler.
package fr;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class e_2 {
    public static final pq.t_2 a = new Computation(Schedulers.computation());

    private e_2() {
    }

    /** RxJava's computation scheduler as the obfuscated Scheduler type. */
    static final class Computation extends pq.t_2 {
        final Scheduler scheduler;

        Computation(Scheduler scheduler) {
            this.scheduler = scheduler;
        }

        @Override
        public Worker createWorker() {
            return scheduler.createWorker();
        }
    }
}
