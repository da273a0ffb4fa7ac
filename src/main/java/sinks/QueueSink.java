package sinks;

import io.reactivex.rxjava3.core.ObservableEmitter;

import streams.ValueSink;

/** A ValueSink that hands pushed values to an RxJava emitter and completes it on finish(). */
public final class QueueSink implements ValueSink {

    public final ObservableEmitter emitter;

    public QueueSink(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    /** Emits one value downstream. */
    public final void push(Object value) {
        emitter.onNext(value);
    }

    /** Completes the downstream; no value is pushed after this. */
    public final void finish() {
        emitter.onComplete();
    }
}
