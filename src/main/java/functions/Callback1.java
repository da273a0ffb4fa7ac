package functions;

import kotlin.jvm.functions.Function1;

/** A function of one argument, as the merged lambdas implement it. */
public interface Callback1<P, R> extends Function1<P, R> {
}
