package functions;

import kotlin.jvm.functions.Function1;

/** A function of one argument; map, apply, mapFlatten and onSeek are other names the callers use for invoke. */
public interface ErrorMapper<P, R> extends Function1<P, R> {

    default R map(P value) {
        return invoke(value);
    }

    default R apply(P value) {
        return invoke(value);
    }

    default R mapFlatten(P value) {
        return invoke(value);
    }

    default R onSeek(P value) {
        return invoke(value);
    }
}
