// Stands in for RxJava 3's ObservableOnSubscribe under the name the code implements. Implementers write one of the
// two forms: subscribe is handed RxJava's emitter, captureInto the same emitter under its item-emitter name.
package sources;

import emitters.ItemEmitter;
import io.reactivex.rxjava3.internal.operators.observable.i_2;

public interface EmitterSource {
    default void subscribe(i_2 emitter) throws Throwable {
        captureInto(new ItemEmitter(emitter));
    }

    default void captureInto(ItemEmitter emitter) {
        throw new UnsupportedOperationException("subscribe is the implemented form");
    }
}
