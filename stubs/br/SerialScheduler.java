// Stands in for RxJava 3's SingleScheduler under an obfuscated name: one thread from the factory runs every task in
// turn. Hands on to SingleScheduler.
package br;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.schedulers.SingleScheduler;

import java.util.concurrent.ThreadFactory;

public class SerialScheduler extends Scheduler {
    public final SingleScheduler scheduler;

    public SerialScheduler(ThreadFactory threadFactory) {
        this.scheduler = new SingleScheduler(threadFactory);
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }
}
