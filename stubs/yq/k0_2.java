// Stands in for RxJava 3's FlowableMap under its obfuscated name; hands on to Flowable.map.
package yq;

import io.reactivex.rxjava3.functions.Function;

public final class k0_2 extends pq.d_2.Wrapped {
    public k0_2(pq.d_2 source, Function mapper, int kind) {
        super(source.map(mapper));
    }
}
