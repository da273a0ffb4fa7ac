// Stands in for RxJava 3's CompositeDisposable under an invented name, with the fields its callers read (disposed, resources): holds subscriptions and ends them together.
package disposables;

import collections.ResourceSet;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.List;

public final class DisposableBag implements Subscription {
    public volatile boolean disposed;
    public ResourceSet resources;

    /** Holds the subscription, or ends it at once when the bag is already disposed. */
    public boolean add(Disposable disposable) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    if (resources == null) {
                        resources = new ResourceSet();
                    }
                    resources.items.add(disposable);
                    return true;
                }
            }
        }
        disposable.dispose();
        return false;
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        ResourceSet set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = resources;
            resources = null;
        }
        disposeAll(set);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    /** Ends every subscription of the set; failures are gathered and thrown once all have been ended. */
    public static void disposeAll(ResourceSet set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        for (Disposable disposable : set.items) {
            try {
                disposable.dispose();
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                if (errors == null) {
                    errors = new ArrayList<>();
                }
                errors.add(error);
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }
}
