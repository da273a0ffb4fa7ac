// Stands in for RxJava 3's ObservableTakeLastOne (the last item, once the source completes) under its obfuscated name:
// its callers read that one item (ProgressListener and ProfileEffectMapper an Optional, SubmitFunction's and
// TestUnitRepository's ProgressMapper the Unit of the last validation).
package io.reactivex.rxjava3.internal.operators.observable;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

public final class a_2 extends pq.l_2 {
    public final ObservableSource a;

    public a_2(ObservableSource source) {
        this.a = source;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        of(a).takeLast(1).subscribe(observer);
    }
}
