// Stands in for two RxJava 3 operators merged under one obfuscated name: distinctUntilChanged (kind 0) and withLatestFrom (kind 1).
package yq;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableDistinctUntilChanged;
import org.reactivestreams.Publisher;

public final class s_2 extends pq.d_2.Wrapped {
    /** Kind 0: (keySelector, comparer); kind 1: (combiner, other). */
    public s_2(pq.d_2 source, Object first, Object second, int kind) {
        super(of(source, first, second, kind));
    }

    private static Flowable of(pq.d_2 source, Object first, Object second, int kind) {
        if (kind == 0) {
            return new FlowableDistinctUntilChanged(source, (Function) first, (BiPredicate) second);
        }
        return source.withLatestFrom((Publisher) second, (BiFunction) first);
    }
}
