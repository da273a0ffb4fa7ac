// Stands in for RxJava's empty completable observer under an obfuscated name (the outcome is not looked at);
// hands on to RxJava 3's EmptyCompletableObserver.
package xh;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.observers.EmptyCompletableObserver;

public final class a_2 implements CompletableObserver {
    private final EmptyCompletableObserver observer = new EmptyCompletableObserver();

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }
}
