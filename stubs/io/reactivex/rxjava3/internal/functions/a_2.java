// Stands in for RxJava 3's Functions.justFunction (a function that returns one value whatever it is given) under its obfuscated name.
package io.reactivex.rxjava3.internal.functions;

import io.reactivex.rxjava3.functions.Function;

public final class a_2 implements Function<Object, Object> {
    public final Object a;

    public a_2(Object value) {
        this.a = value;
    }

    @Override
    public Object apply(Object ignored) {
        return a;
    }
}
