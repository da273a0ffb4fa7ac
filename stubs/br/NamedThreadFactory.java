// Stands in for RxJava 3's RxThreadFactory under an obfuscated name: threads named prefix-n at a priority, non-blocking
// or not; the second number is unused. Hands on to RxThreadFactory.
package br;

import io.reactivex.rxjava3.internal.schedulers.RxThreadFactory;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final RxThreadFactory factory;

    public NamedThreadFactory(int priority, int unused, String prefix, boolean nonBlocking) {
        this.factory = new RxThreadFactory(prefix, priority, nonBlocking);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return factory.newThread(runnable);
    }
}
