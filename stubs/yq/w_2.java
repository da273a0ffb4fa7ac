// Stands in for RxJava 3's FlowableEmpty under its obfuscated name; hands on to Flowable.empty.
package yq;

import io.reactivex.rxjava3.core.Flowable;

public final class w_2 {
    public static final pq.d_2 b = new pq.d_2.Wrapped(Flowable.empty());

    private w_2() {
    }
}
