/*
 * Disposable click listener that turns each click on its view into onNext(Unit) for one observer.
 * Disposing clears the view's click listener.
 */
package app.rxview;

import android.view.View;

import app.kotlin.checks.Intrinsics;

import kotlin.Unit;

import io.reactivex.rxjava3.android.MainThreadDisposable;

import io.reactivex.rxjava3.core.Observer;

public final class ViewClickObservable extends MainThreadDisposable implements View.OnClickListener {

    public final View view;
    public final Observer observer;

    public ViewClickObservable(View view, Observer observer) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        this.view = view;
        this.observer = observer;
    }

    @Override
    public final void onDispose() {
        view.setOnClickListener(null);
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        // A click that arrives after disposal, but before the listener is cleared, is dropped.
        if (!isDisposed()) {
            observer.onNext(Unit.INSTANCE);
        }
    }
}
