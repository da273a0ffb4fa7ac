package lambdas;

import kotlin.jvm.internal.Lambda;

/** Base of the compiled Kotlin lambdas: holds the number of arguments they take. */
public abstract class LambdaBase extends Lambda {

    public LambdaBase(int arity) {
        super(arity);
    }
}
