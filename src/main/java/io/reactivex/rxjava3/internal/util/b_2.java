package io.reactivex.rxjava3.internal.util;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Supplies a new empty ArrayList, either as a Callable or as a function of any value.
 */
public enum b_2 implements Callable, io.reactivex.rxjava3.functions.Function {
    INSTANCE;

    public static io.reactivex.rxjava3.functions.Function b() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    @Override
    public List apply(Object v) {
        // The argument is ignored and each call returns a fresh list, so callers never share one.
        return new ArrayList();
    }

    public static Callable a() {
        return INSTANCE;
    }

    @Override
    public List call() {
        return new ArrayList();
    }
}
