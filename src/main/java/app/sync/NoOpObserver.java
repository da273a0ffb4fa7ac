package app.sync;

import app.kotlin.checks.Intrinsics;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.ObservableSource;

public final class NoOpObserver implements ObservableSource {

    @Override
    public final void subscribe(final Observer it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The observer is checked and then receives the created stream.
        Observable.just(Boolean.FALSE).subscribe(it);
    }
}
