// Stands in for RxJava 3's ObservableFromIterable.FromIterableDisposable under the top-level name the code uses: the iterator's items for fused (polling) consumers; the caller pushes them otherwise.
package io.reactivex.rxjava3.internal.operators.observable;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.observers.BasicQueueDisposable;
import java.util.Iterator;
import java.util.Objects;

/**
 * Serves the iterator's items only through poll; unlike RxJava's FromIterableDisposable, this stub
 * has no run method that pushes them, then completion, to downstream.
 */
public final class FromIterableDisposable extends BasicQueueDisposable<Object> {
    public final Observer downstream;
    public final Iterator it;
    public volatile boolean disposed;
    public boolean fusionMode;
    public boolean done;
    public boolean checkNext;

    public FromIterableDisposable(Observer downstream, Iterator it) {
        this.downstream = downstream;
        this.it = it;
    }

    @Override
    public int requestFusion(int mode) {
        if ((mode & SYNC) != 0) {
            fusionMode = true;
            return SYNC;
        }
        return NONE;
    }

    @Override
    public Object poll() {
        if (done) {
            return null;
        }
        if (checkNext) {
            if (!it.hasNext()) {
                done = true;
                return null;
            }
        } else {
            checkNext = true;
        }
        return Objects.requireNonNull(it.next(), "The iterator returned a null value");
    }

    @Override
    public boolean isEmpty() {
        return done;
    }

    @Override
    public void clear() {
        done = true;
    }

    @Override
    public void dispose() {
        disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
