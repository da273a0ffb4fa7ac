package consumers;

/** Takes each value a stream emits (RxJava's consumer). */
public interface ValueConsumer extends io.reactivex.rxjava3.functions.Consumer<Object> {
}
