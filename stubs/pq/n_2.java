// Stands in for RxJava 3's ObservableOnSubscribe under its obfuscated name (its method is e); an EmitterSource, so the creating observables hand it their emitter.
package pq;

import io.reactivex.rxjava3.internal.operators.observable.i_2;

public interface n_2 extends reactive.EmitterSource {
    void e(i_2 emitter) throws Throwable;

    @Override
    default void subscribe(i_2 emitter) throws Throwable {
        e(emitter);
    }
}
