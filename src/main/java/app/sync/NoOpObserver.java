package app.sync;

import app.kotlin.checks.Intrinsics;

import io.reactivex.rxjava3.core.Observable;
import reactive.StreamObserver;
import reactive.StreamSource;

public final class NoOpObserver implements StreamSource {

    @Override
    public final void subscribe(final StreamObserver it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The observer is checked but never signalled, and the created stream is discarded.
        Observable.just(Boolean.FALSE);
    }
}
