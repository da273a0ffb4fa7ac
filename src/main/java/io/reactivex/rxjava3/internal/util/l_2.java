/*
 * Provides one shared Callable that answers each call with a new, empty HashMap.
 */
package io.reactivex.rxjava3.internal.util;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Supplies a new empty HashMap.
 */
public enum l_2 implements Callable {
    INSTANCE;

    public static Callable a() {
        return INSTANCE;
    }

    @Override
    public Map call() {
        return new HashMap();
    }
}
