// Stands in for RxJava 3's FlowableDebounceTimed under its obfuscated name; hands on to Flowable.debounce.
package yq;

import java.util.concurrent.TimeUnit;

public final class p_2<T> extends pq.d_2.Wrapped<T> {
    public p_2(pq.d_2<T> source, long timeout, TimeUnit unit, io.reactivex.rxjava3.core.Scheduler scheduler) {
        super(source.debounce(timeout, unit, scheduler));
    }
}
