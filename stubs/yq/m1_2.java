// Stands in for RxJava 3's FlowableReplay under its obfuscated name: replays the last f items; hands on to Flowable.replay.
package yq;

import java.util.concurrent.atomic.AtomicReference;

public final class m1_2<T> extends a1_2<T> {
    /** The replay buffer's size. */
    public static final int f = 1;

    public m1_2(i1_2 connection, pq.d_2<T> source, AtomicReference reference, h1_2 buffer) {
        super(source.replay(f));
    }
}
