// Stands in for RxJava 3's ObservableOnSubscribe under an invented name: each subscription's emitter is handed to deleteCacheFiles, wrapped as a CacheEmitter.
package observable;

import emitter.CacheEmitter;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public interface SubscribeAction extends ObservableOnSubscribe {
    void deleteCacheFiles(CacheEmitter emitter);

    @Override
    default void subscribe(ObservableEmitter emitter) {
        deleteCacheFiles(new CacheEmitter(emitter));
    }
}
