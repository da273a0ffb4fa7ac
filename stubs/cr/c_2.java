// Stands in for RxJava 3's LambdaSubscriber (the handle of a flowable's subscribe) under its obfuscated name.
package cr;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;
import org.reactivestreams.Subscription;

public final class c_2 extends AtomicReference<Subscription> implements FlowableSubscriber<Object>, Disposable {
    final Consumer onNext;
    final Consumer onError;
    final Action onComplete;

    public c_2(Consumer onNext, Consumer onError, Action onComplete) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        // Unlike RxJava's LambdaSubscriber, which hands the subscription to an onSubscribe
        // consumer and cancels it if that consumer throws, this stub takes no such consumer and
        // always requests Long.MAX_VALUE once the slot is set.
        if (SubscriptionHelper.setOnce(this, subscription)) {
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(Object item) {
        if (isDisposed()) {
            return;
        }
        try {
            onNext.accept(item);
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            get().cancel();
            onError(error);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (getAndSet(SubscriptionHelper.CANCELLED) == SubscriptionHelper.CANCELLED) {
            RxJavaPlugins.onError(error);
            return;
        }
        try {
            onError.accept(error);
        } catch (Throwable inner) {
            Exceptions.throwIfFatal(inner);
            RxJavaPlugins.onError(new CompositeException(error, inner));
        }
    }

    @Override
    public void onComplete() {
        if (getAndSet(SubscriptionHelper.CANCELLED) == SubscriptionHelper.CANCELLED) {
            return;
        }
        try {
            onComplete.run();
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            RxJavaPlugins.onError(error);
        }
    }

    @Override
    public void dispose() {
        SubscriptionHelper.cancel(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == SubscriptionHelper.CANCELLED;
    }
}
