// Stands in for RxJava 3's Functions (the identity, the empty action, the empty consumer, the missing-error consumer, equality, the positive check) under its obfuscated name.
package io.reactivex.rxjava3.internal.functions;

import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Consumer;

public final class c_2 {
    public static final eq.c_2 a = Functions.identity()::apply;
    public static final hm.a_2 c = Functions.EMPTY_ACTION::run;
    public static final Consumer<Object> d = Functions.emptyConsumer();
    public static final app.course.z_2 e = Functions.ON_ERROR_MISSING::accept;
    public static final BiPredicate<Object, Object> f = ObjectHelper.equalsPredicate();

    /** ObjectHelper.verifyPositive. */
    public static int b(int value, String name) {
        return ObjectHelper.verifyPositive(value, name);
    }

    private c_2() {
    }
}
