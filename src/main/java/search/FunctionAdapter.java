package search;

import app.rx.observable.SharedStream;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument function used as a stream step (SharedStream.transform). Kind 0: each item of
 * the stream is handed to the function on its way through, and passed on unchanged.
 */
public final class FunctionAdapter implements Function1<SharedStream, SharedStream> {
    public final int kind;
    public final Function1 function;

    public FunctionAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public SharedStream invoke(SharedStream stream) {
        return stream.doOnNext(function);
    }
}
