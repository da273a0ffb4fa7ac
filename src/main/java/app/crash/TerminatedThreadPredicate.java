/*
 * Thread filter that yields Boolean true only when the thread's state is TERMINATED. NEW,
 * RUNNABLE, BLOCKED, WAITING and TIMED_WAITING all give false. A shared INSTANCE is provided, and
 * its arity of 1 matches invoke.
 */
package app.crash;

import app.kotlin.checks.Intrinsics;

import functions.ErrorMapper;

import lambdas.LambdaBase;

public final class TerminatedThreadPredicate extends LambdaBase implements ErrorMapper {
    public static final TerminatedThreadPredicate INSTANCE = new TerminatedThreadPredicate();

    public TerminatedThreadPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Thread thread = (Thread) obj;
        Intrinsics.checkNotNullParameter(thread, "it");
        return Boolean.valueOf(thread.getState() == Thread.State.TERMINATED);
    }
}
