package app.execmode;

import kotlin.jvm.functions.Function0;

/** The crash module's execution modes; the default runs the task on the calling thread. */
public final class ExecModes {

    private static final RequestBuilder IMMEDIATE = new RequestBuilder() {
        @Override
        public Object execute(Function0 task) {
            return task.invoke();
        }
    };

    private ExecModes() {
    }

    public static RequestBuilder getDefault() {
        return IMMEDIATE;
    }
}
