// Stands in for a merged one-value lambda under Moshi's obfuscated name: whatever it is applied to, it gives back the value it holds (RxJava's Functions.justFunction does the work); the kind only told the merged copies apart.
package com.squareup.moshi;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class l0_2 implements Function<Object, Object> {
    public final int kind;
    private final Function<Object, Object> just;

    public l0_2(int kind, Object value) {
        this.kind = kind;
        this.just = Functions.justFunction(value);
    }

    @Override
    public Object apply(Object ignored) throws Throwable {
        return just.apply(ignored);
    }
}
