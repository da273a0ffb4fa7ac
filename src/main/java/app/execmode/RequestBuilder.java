package app.execmode;

import kotlin.jvm.functions.Function0;

/**
 * How the crash module runs a piece of its work: execute runs the task and returns its result.
 * The callers read the result at once, so a mode hands it back when the task has run.
 */
public abstract class RequestBuilder {

    /** The modes' companion; callers touch it before asking ExecModes for the default. */
    public static final Companion Companion = new Companion();

    public abstract Object execute(Function0 task);

    public static final class Companion {
        private Companion() {
        }
    }
}
