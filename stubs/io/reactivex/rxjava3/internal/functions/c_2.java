// Stands in for RxJava 3's Functions (the empty action, the empty consumer, the missing-error consumer) under its obfuscated name.
package io.reactivex.rxjava3.internal.functions;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public final class c_2 {
    public static final Action c = Functions.EMPTY_ACTION;
    public static final Consumer<Object> d = Functions.emptyConsumer();
    public static final Consumer<Throwable> e = Functions.ON_ERROR_MISSING;

    private c_2() {
    }
}
