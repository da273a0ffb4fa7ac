// Stands in for RxJava 3's created-stream emitter (FlowableCreate's BaseEmitter) under the name the code calls: items,
// the error and completion go on to the downstream emitter until it is disposed; disposable is its slot for the
// teardown, disposed when the stream ends.
package emitters;

import disposal.CancellableDisposable;
import stream.Emitter;

public final class ErrorEmitter implements Emitter {
    public final CancellableDisposable disposable = new CancellableDisposable();
    private final io.reactivex.rxjava3.core.Emitter<Object> downstream;

    public ErrorEmitter(io.reactivex.rxjava3.core.Emitter<Object> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onNext(Object value) {
        if (!disposable.isDisposed()) {
            downstream.onNext(value);
        }
    }

    public void onError(Throwable error) {
        if (!disposable.isDisposed()) {
            try {
                downstream.onError(error);
            } finally {
                disposable.dispose();
            }
        }
    }

    @Override
    public void onComplete() {
        if (!disposable.isDisposed()) {
            try {
                downstream.onComplete();
            } finally {
                disposable.dispose();
            }
        }
    }
}
