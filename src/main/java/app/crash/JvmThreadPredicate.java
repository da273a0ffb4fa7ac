/*
 * Thread filter that returns a Boolean from DrawableUtils.isMainThread for the given thread. It
 * casts its argument to Thread, so any other type fails with ClassCastException. A single shared
 * INSTANCE is exposed, and the arity of 1 matches invoke's one parameter.
 */
package app.crash;

import app.callbacks.DrawableUtils;

import app.kotlin.checks.Intrinsics;

import functions.ErrorMapper;

import lambdas.LambdaBase;

public final class JvmThreadPredicate extends LambdaBase implements ErrorMapper {
    public static final JvmThreadPredicate INSTANCE = new JvmThreadPredicate();

    public JvmThreadPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Thread thread = (Thread) obj;
        Intrinsics.checkNotNullParameter(thread, "it");
        return Boolean.valueOf(DrawableUtils.isMainThread(thread));
    }
}
