// Stands in for RxJava 3's ScalarXMapFlowable (one constant item mapped to a flowable) under its obfuscated name.
package yq;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableScalarXMap;

public final class n1_2 extends pq.d_2.Wrapped {
    public n1_2(Function mapper, Object value) {
        super(FlowableScalarXMap.scalarXMap(value, mapper));
    }
}
