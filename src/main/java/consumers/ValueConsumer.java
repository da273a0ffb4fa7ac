package consumers;

/** Takes each value a stream emits (RxJava's consumer), or an event the SDK's event bus posts. */
public interface ValueConsumer extends io.reactivex.rxjava3.functions.Consumer<Object>, disposables.Consumer {
    @Override
    void accept(Object value);
}
