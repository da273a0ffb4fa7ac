// Stands in for RxJava 3's Schedulers under its obfuscated name: a is the computation scheduler.
package fr;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class e_2 {
    public static final Scheduler a = new Computation(Schedulers.computation());

    private e_2() {
    }

    /** RxJava's computation scheduler as a Scheduler of its own. */
    static final class Computation extends Scheduler {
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
