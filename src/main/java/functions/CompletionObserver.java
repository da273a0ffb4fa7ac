package functions;

/** Maps each value a stream emits (RxJava's function). */
public interface CompletionObserver extends io.reactivex.rxjava3.functions.Function<Object, Object> {
}
