// Stands in for RxJava 3's ObservableOnSubscribe under the name the code implements: subscribe is handed the emitter (the obfuscated i_2) on each subscription.
package reactive;

import io.reactivex.rxjava3.internal.operators.observable.i_2;

public interface EmitterSource {
    void subscribe(i_2 emitter) throws Throwable;
}
