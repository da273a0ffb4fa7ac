// Stands in for RxJava's emitter (the subscriber side of a created stream) under an invented name.
package stream;

public interface Emitter {
    void onNext(Object value);

    void onComplete();
}
