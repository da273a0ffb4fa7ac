package app.stream.functions;

import io.reactivex.rxjava3.functions.Consumer;

/** An RxJava consumer of a stream's items (or of its error). */
public interface ItemConsumer extends Consumer<Object> {
}
