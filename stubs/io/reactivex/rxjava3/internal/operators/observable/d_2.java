// Stands in for RxJava 3's ObservableCombineLatest under its obfuscated name, as Observable.combineLatest builds it
// (the sources as an array, the array combiner, twice the buffer size, errors not delayed): hands on to it.
package io.reactivex.rxjava3.internal.operators.observable;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

public final class d_2 extends pq.l_2 {
    public final ObservableSource[] a;
    public final Function b;
    public final int c;

    public d_2(ObservableSource[] sources, Function combiner, int bufferSize) {
        this.a = sources;
        this.b = combiner;
        this.c = bufferSize;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(Observer observer) {
        new ObservableCombineLatest<Object, Object>(a, null, b, c, false).subscribe(observer);
    }
}
