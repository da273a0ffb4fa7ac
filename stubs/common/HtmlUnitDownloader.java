// Stands in for RxJava 3's single-thread scheduler (internal.schedulers.SingleScheduler) under the obfuscated name that
// holders.SerializerHolder builds its shared instance by, over the scheduler's default thread factory (one of the
// holders of RxJava's Schedulers, whose class init is holders.SchedulerHolder); it is br.SerialScheduler, the same
// stand-in under the name the app's own schedulers use.
package common;

import br.SerialScheduler;

import io.reactivex.rxjava3.internal.schedulers.RxThreadFactory;

import java.util.concurrent.ThreadFactory;

public final class HtmlUnitDownloader extends SerialScheduler {
    /** SingleScheduler's own default factory: "RxSingleScheduler" threads at the priority rx3.single-priority gives. */
    public static final ThreadFactory DEFAULT = new RxThreadFactory("RxSingleScheduler",
            Math.max(1, Math.min(10, Integer.getInteger("rx3.single-priority", 5))), true);

    public HtmlUnitDownloader(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
