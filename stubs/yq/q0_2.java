// Stands in for RxJava 3's FlowableSwitchMap under its obfuscated name; hands on to Flowable.switchMap.
package yq;

import io.reactivex.rxjava3.functions.Function;

public final class q0_2 extends pq.d_2.Wrapped {
    public q0_2(pq.d_2 source, Function mapper, int bufferSize) {
        super(source.switchMap(mapper, bufferSize));
    }
}
