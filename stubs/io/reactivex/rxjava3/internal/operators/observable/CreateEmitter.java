// Stands in for RxJava 3's ObservableCreate.CreateEmitter under the top-level name the code uses: an i_2 over RxJava's own emitter for the observer.
package io.reactivex.rxjava3.internal.operators.observable;

import io.reactivex.rxjava3.core.Observer;

public final class CreateEmitter extends i_2 {
    @SuppressWarnings("unchecked")
    public CreateEmitter(Observer observer) {
        super(new ObservableCreate.CreateEmitter<>(observer));
    }
}
