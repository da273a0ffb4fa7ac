package runnables;

import async.AsyncSource;
import async.ResultCallback;

import stream.Emitter;

/**
 * A task run off the caller's thread for another object. Kind 6: subscribes to the source and
 * hands each value it emits to the callback; a failure goes to the callback's onError.
 */
public final class DelegatingTask implements Runnable {
    public final int kind;
    public final Object source;
    public final Object callback;

    public DelegatingTask(int kind, Object source, Object callback) {
        this.kind = kind;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                ResultCallback resultCallback = (ResultCallback) callback;
                try {
                    ((AsyncSource) source).subscribe(new Emitter() {
                        @Override
                        public void onNext(Object value) {
                            resultCallback.onSuccess(value);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
                } catch (Throwable e) {
                    resultCallback.onError(e);
                }
                return;
        }
    }
}
