package helpers;

import app.rx.observable.SharedStream;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/** Subscription bookkeeping of the screens' stream set-up. */
public final class RxBindings {
    private RxBindings() {
    }

    /**
     * Keeps subscription in composite (named for the null check) and subscribes stream, handing back its
     * subscription for the caller to keep too.
     */
    public static Disposable addAndSubscribe(CompositeDisposable composite, String name, Disposable subscription, SharedStream<?> stream) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composite, name);
        composite.add(subscription);
        return stream.subscribe();
    }
}
