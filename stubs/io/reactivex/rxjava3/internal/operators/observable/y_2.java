// Stands in for RxJava 3's ObservableFilter (kind 0) and ObservableOnErrorComplete (kind 1: source and predicate, no retry count) under their merged obfuscated name.
package io.reactivex.rxjava3.internal.operators.observable;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.functions.Calls;

public final class y_2 extends pq.l_2 {
    public final ObservableSource a;
    public final Object b;
    public final int c;

    public y_2(ObservableSource source, Object predicate, int kind) {
        this.a = source;
        this.b = predicate;
        this.c = kind;
    }

    /** For Kotlin callers, whose lambda needs the predicate's type. */
    public <T> y_2(ObservableSource<T> source, Predicate<? super T> predicate, int kind) {
        this(source, (Object) predicate, kind);
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Predicate predicate = Calls.predicate(b);
        (c == 0 ? of(a).filter(predicate) : of(a).onErrorComplete(predicate)).subscribe(observer);
    }
}
