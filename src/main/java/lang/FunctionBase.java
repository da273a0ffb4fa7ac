package lang;

import kotlin.jvm.internal.Lambda;

/** Base of the merged lambdas: a Kotlin lambda of the given arity. */
public abstract class FunctionBase<R> extends Lambda<R> {
    protected FunctionBase(int arity) {
        super(arity);
    }
}
