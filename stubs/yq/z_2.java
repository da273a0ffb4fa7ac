// Stands in for RxJava 3's FlowableFilter under its obfuscated name; hands on to Flowable.filter.
package yq;

import io.reactivex.rxjava3.functions.Predicate;

public final class z_2<T> extends pq.d_2.Wrapped<T> {
    public z_2(pq.d_2<T> source, Predicate<? super T> predicate, int kind) {
        super(source.filter(predicate));
    }
}
