package functions;

import kotlin.jvm.functions.Function2;

/** A function of two arguments; onClick is the name callers use for invoke when a dialog button is pressed. */
public interface ButtonListener<A, B, R> extends Function2<A, B, R> {

    default R onClick(A first, B second) {
        return invoke(first, second);
    }
}
