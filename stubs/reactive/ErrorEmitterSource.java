// Stands in for RxJava 3's FlowableOnSubscribe under the name the code implements: subscribe is handed the stream's
// emitter (ErrorEmitter) on each subscription.
package reactive;

import emitters.ErrorEmitter;

public interface ErrorEmitterSource {
    void subscribe(ErrorEmitter emitter) throws Throwable;
}
