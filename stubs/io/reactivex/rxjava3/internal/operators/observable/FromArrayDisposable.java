// Stands in for RxJava 3's ObservableFromArray.FromArrayDisposable under the top-level name the code uses: the array's items for fused (polling) consumers; the caller pushes them otherwise.
package io.reactivex.rxjava3.internal.operators.observable;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.observers.BasicQueueDisposable;

/**
 * Serves the items only through poll; unlike RxJava's FromArrayDisposable, this stub has no run
 * method that pushes them to downstream.
 */
public final class FromArrayDisposable extends BasicQueueDisposable<Object> {
    public final Observer downstream;
    public final Object[] array;
    public int index;
    public boolean fusionMode;
    public volatile boolean disposed;

    public FromArrayDisposable(Observer downstream, Object[] array) {
        this.downstream = downstream;
        this.array = array;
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
        int i = index;
        if (i != array.length) {
            index = i + 1;
            return java.util.Objects.requireNonNull(array[i], "The array element is null");
        }
        return null;
    }

    @Override
    public boolean isEmpty() {
        return index == array.length;
    }

    @Override
    public void clear() {
        index = array.length;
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
