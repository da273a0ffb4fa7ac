// Stands in for RxJava 3's ObservableCreate.CreateEmitter under its obfuscated name; hands each call on to RxJava's emitter.
package io.reactivex.rxjava3.internal.operators.observable;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;

public class i_2 implements ObservableEmitter<Object>, Disposable, io.reactivex.rxjava3.core.Observer<Object> {
    public final ObservableEmitter<Object> a;

    public i_2(ObservableEmitter<Object> emitter) {
        this.a = emitter;
    }

    @Override
    public void onNext(Object value) {
        a.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        a.onError(error);
    }

    @Override
    public void onComplete() {
        a.onComplete();
    }

    /** The Observer view of the emitter (Realm reads hand results to it as an Observer). */
    @Override
    public void onSubscribe(Disposable d) {
        a.setDisposable(d);
    }

    @Override
    public void setDisposable(Disposable d) {
        a.setDisposable(d);
    }

    @Override
    public void setCancellable(Cancellable c) {
        a.setCancellable(c);
    }

    /** onError under its obfuscated name. */
    public void b(Throwable error) {
        onError(error);
    }

    /** isDisposed under its obfuscated name. */
    public boolean a() {
        return isDisposed();
    }

    @Override
    public boolean isDisposed() {
        return a.isDisposed();
    }

    @Override
    public void dispose() {
        if (a instanceof Disposable) {
            ((Disposable) a).dispose();
        } else {
            a.setDisposable(Disposable.disposed());
        }
    }

    @Override
    public ObservableEmitter<Object> serialize() {
        return a.serialize();
    }

    @Override
    public boolean tryOnError(Throwable t) {
        return a.tryOnError(t);
    }
}
