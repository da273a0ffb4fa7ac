// Stands in for RxJava 3's CancellableDisposable and the SequentialDisposable slot of a created stream's emitter, under
// the one name the code uses for both: built around a Cancellable it runs it once when disposed; either way it is a
// slot that DisposableHelper sets, and disposing it disposes what the slot holds.
package disposal;

import cancellation.Cancellable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public final class CancellableDisposable extends AtomicReference<Disposable> implements Disposable {
    private final AtomicReference<Cancellable> cancellable;

    public CancellableDisposable() {
        this(null);
    }

    public CancellableDisposable(Cancellable cancellable) {
        this.cancellable = new AtomicReference<>(cancellable);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
        Cancellable c = cancellable.getAndSet(null);
        if (c != null) {
            try {
                c.cancel();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
