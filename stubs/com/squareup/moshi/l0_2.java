// Stands in for a merged one-value lambda under Moshi's obfuscated name: whatever it is applied to, it gives back the value it holds (RxJava's Functions.justFunction does the work);
// kind 5 (RecentSearchSaver's courses found) pairs the value it holds with the item (the units found), the Pair MultiFunction 12 reads.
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
        if (kind == 5) return new kotlin.Pair<>(just.apply(ignored), ignored);
        return just.apply(ignored);
    }
}
