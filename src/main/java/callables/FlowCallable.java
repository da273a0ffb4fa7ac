package callables;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

/** A function run as a Callable on an executor; its result is the call's (kind 2: a component's check on its key's queue). */
public final class FlowCallable implements Callable {
    public final Function0 task;
    public final int kind;

    public FlowCallable(Function0 task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return task.invoke();
    }
}
