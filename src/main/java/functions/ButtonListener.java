package functions;

import kotlin.jvm.functions.Function2;

/** A function of two arguments (dialog button listeners, coroutine bodies); onClick is another name the callers use for invoke. */
public interface ButtonListener<P1, P2, R> extends Function2<P1, P2, R> {
    default R onClick(P1 first, P2 second) {
        return invoke(first, second);
    }
}
