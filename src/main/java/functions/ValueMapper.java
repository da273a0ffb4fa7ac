package functions;

import io.reactivex.rxjava3.functions.Function;

/** An RxJava mapping function (apply). */
public interface ValueMapper<T, R> extends Function<T, R> {
}
